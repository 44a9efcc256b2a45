package talon.interfaces;

/**
 * Assertions that throw a RuntimeException when they fail.
 *
 */
public interface Assertable {

	/**
	 * Throws a RuntimeException with the message when the expression is false.
	 */
	public void assertTrue(boolean expression, String message) throws RuntimeException;

	/**
	 * Throws a RuntimeException when the object is null.
	 */
	public void assertNotNull(Object object) throws RuntimeException;

	/**
	 * Throws a RuntimeException with the message when the object is null.
	 */
	public void assertNotNull(Object object, String message) throws RuntimeException;

	/**
	 * Throws a RuntimeException with the message when the expression is false and exception is true.
	 */
	public void assertCondition(boolean expression, String message, boolean exception);
}
