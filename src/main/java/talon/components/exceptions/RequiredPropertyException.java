package talon.components.exceptions;

import talon.TalonException;

/**
 * Thrown when a property that a component requires is not set.
 */
public class RequiredPropertyException extends TalonException {

	/**
	 * The message is built by require, and callers expect it to end with the missing name.
	 */
	public RequiredPropertyException(String message) {
		super(message);
	}
}
