package talon.implementations;

import talon.BaseComponent;
import talon.ComponentHandle;
import talon.components.Logger;

/**
 * A Logger over log4j. It adds no appenders: the caller configures log4j.
 *
 */
public class Log4JLogger extends BaseComponent implements Logger {

	/**
	 * Null until init or the two-argument constructor runs, so a call made before then throws
	 * NullPointerException.
	 */
	private org.apache.log4j.Logger logger = null;

	/**
	 * Used by the factory, which then sets the handle and calls init.
	 */
	public Log4JLogger() {
	}

	/**
	 * Creates a logger for the given handle over log4j's logger of the given name.
	 */
	public Log4JLogger(ComponentHandle handle, String name) {
		setComponentHandle(handle);
		logger = org.apache.log4j.Logger.getLogger(name);
	}

	/**
	 * Takes log4j's logger named by the handle's init property "project".
	 */
	public void init() {
		logger = org.apache.log4j.Logger.getLogger(getComponentHandle().getInitProperties().getString("project"));
	}

	public void message(String message) {
		logger.info(message);
	}

	public void message(String message, Object category) {
		// Each categorized call builds a new Log4JLogger, but log4j hands back the same logger for
		// the same name.
		getLogger(category).message(message);
	}

	public void debug(String message) {
		logger.debug(message);
	}

	public void debug(String message, Object category) {
		getLogger(category).debug(message);
	}

	public void warn(String message) {
		logger.warn(message);
	}

	public void warn(String message, Object category) {
		getLogger(category).warn(message);
	}

	public void error(String message) {
		logger.error(message);
	}

	public void error(String message, Throwable throwable) {
		logger.error(message, throwable);
	}

	public void error(String message, Object category, Throwable throwable) {
		getLogger(category).error(message, throwable);
	}

	/**
	 * Returns a logger with this one's handle over log4j's logger for the category: a Class by its
	 * name, any other object by its class's name.
	 */
	public Logger getLogger(Object category) {
		// A Class is used as it is, so UtilTest.class gives "talon.util.UtilTest" and the string
		// "x" gives "java.lang.String". A null category throws NullPointerException.
		Class _class = (category instanceof Class) ? (Class) category : category.getClass();
		// The new logger keeps this logger's handle, so its component reference matches this
		// one's.
		return new Log4JLogger(getComponentHandle(), _class.getName());
	}
}
