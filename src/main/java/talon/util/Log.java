/*
 * Static facade that forwards each call to one Logger, obtained from ComponentFactory when the
 * class is first initialized. Each overload passes its message, optional category and optional
 * throwable straight through.
 */
package talon.util;

import talon.ComponentFactory;
import talon.components.Logger;

public class Log {

    /**
     * Fetched once during class initialization, so the factory must be able to supply a logger
     * before Log is first used. An exception here surfaces as ExceptionInInitializerError.
     */
    private static Logger logger = ComponentFactory.getLogger();

    public static void message (String message)
    {
        logger.message(message);
    }

    public static void message (
        String message,
        Object category)
    {
        logger.message(message, category);
    }

    public static void debug (String message)
    {
        logger.debug(message);
    }

    public static void debug (
        String message,
        Object category)
    {
        logger.debug(message, category);
    }

    public static void warn (String message)
    {
        logger.warn(message);
    }

    public static void warn (
        String message,
        Object category)
    {
        logger.warn(message, category);
    }

    public static void error (Throwable throwable)
    {
        // A null throwable is logged under the literal message "null" instead of failing on
        // getMessage.
        String message = "null";
        if (throwable != null)
            message = throwable.getMessage();
            
        logger.error(message, throwable);
    }

    public static void error (String message)
    {
        logger.error(message);
    }

    public static void error (
        Object category,
        Throwable throwable)
    {
        // This overload has no null guard, unlike error(Throwable), so a null throwable throws
        // NullPointerException here.
        logger.error(throwable.getMessage(), category, throwable);
    }

    public static void error (
        String message,
        Object category,
        Throwable throwable)
    {
        logger.error(message, category, throwable);
    }

    public static Logger getLogger (Object object)
    {
        return logger.getLogger(object);
    }

} // end class
