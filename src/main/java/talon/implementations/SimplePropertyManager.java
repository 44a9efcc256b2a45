package talon.implementations;

import talon.util.BasePropertyManager;

/**
 * A property manager that holds the properties set on it, and nothing more.
 *
 */
public class SimplePropertyManager extends BasePropertyManager {
}
