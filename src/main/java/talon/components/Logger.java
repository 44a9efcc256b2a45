package talon.components;

import talon.Component;

/**
 * A Talon component that logs messages, by default or for a category.
 *
 */
public interface Logger extends Component {

	/**
	 * Logs an informational message.
	 */
	public void message(String message);

	/**
	 * Logs an informational message for the given category.
	 */
	public void message(String message, Object category);

	/**
	 * Logs a debug message.
	 */
	public void debug(String message);

	/**
	 * Logs a debug message for the given category.
	 */
	public void debug(String message, Object category);

	/**
	 * Logs a warning.
	 */
	public void warn(String message);

	/**
	 * Logs a warning for the given category.
	 */
	public void warn(String message, Object category);

	/**
	 * Logs an error.
	 */
	public void error(String message);

	/**
	 * Logs an error with the throwable that caused it.
	 */
	public void error(String message, Throwable throwable);

	/**
	 * Logs an error with the throwable that caused it, for the given category.
	 */
	public void error(String message, Object category, Throwable throwable);

	/**
	 * Returns a logger for the given category: a Class by its name, any other object by its
	 * class's name.
	 */
	public Logger getLogger(Object category);
}
