package talon.components;

import java.util.Enumeration;

import talon.Component;
import talon.components.exceptions.RequiredPropertyException;

/**
 * A Talon component that holds named properties.
 *
 */
public interface PropertyManager extends Component {

	/**
	 * Returns the property of the given name, or null.
	 */
	public Object getProperty(String name);

	/**
	 * Sets the property of the given name; neither may be null.
	 * 
	 * @return this property manager
	 */
	public PropertyManager setProperty(String name, Object value);

	/**
	 * Returns the property of the given name as a String, or null.
	 */
	public String getString(String name);

	/**
	 * Returns the names of all properties.
	 */
	public Enumeration getKeys();

	/**
	 * Returns the properties whose names start with the given key and a dot, without that
	 * prefix, or null when there are none.
	 */
	public PropertyManager getGroup(String key);

	/**
	 * Tells whether a property of the given name is set.
	 */
	public boolean containsKey(String key);

	/**
	 * Returns the number of properties.
	 */
	public int size();

	/**
	 * Throws RequiredPropertyException for the first of the given names that is not set.
	 */
	public void require(String[] requirements) throws RequiredPropertyException;

	/**
	 * Prints all properties to System.out.
	 */
	public void dump();
}
