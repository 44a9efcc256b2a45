/*
 * A property store backed by one Hashtable that maps names to values. Every typed getter and
 * setter goes through getProperty and setProperty, so booleans are stored as the strings "true"
 * and "false", while integers and longs stay boxed objects. Dotted names carry structure:
 * getVector reads numbered keys "name.0", "name.1" and so on, and getGroup copies each "prefix.x"
 * key into a new SimplePropertyManager under "x". Setters return this, so calls can be chained.
 */
package talon.util;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import talon.BaseComponent;
import talon.Component;
import talon.components.PropertyManager;
import talon.components.exceptions.RequiredPropertyException;
import talon.implementations.SimplePropertyManager;

/**
 * internal reference for properties
 */
public abstract class BasePropertyManager
  extends BaseComponent
  implements Component, PropertyManager
{
  // --------------------------------------------------------------------------------
  // INSTANCE VARIABLES
  // --------------------------------------------------------------------------------

  private Hashtable props                               = new Hashtable();

  // --------------------------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------------------------

  public Object getProperty (String name)
  {
    // Returns null for a missing name. A null name makes Hashtable throw NullPointerException.
    return props.get(name);
  }

  public Object getProperty (String name, Object _default)
  {
    Object value = props.get(name);
    // setProperty rejects null values, so null here means only that the name is absent.
    if (value == null) {
        value = _default;
    }
    return value;
  }

  public boolean getBoolean (String name)
  {
    // getString casts the stored value, so a non-String value such as an Integer throws
    // ClassCastException here.
    String value = getString(name);
    if (value == null) {
        return false;
    }
    // Only "true", in any letter case, yields true; "yes" or "1" yield false.
    return value.equalsIgnoreCase("true");
  }

  public PropertyManager setBoolean (
    String name,
    boolean value)
  {
    if (value) {
        setProperty(name, "true");
    }
    else {
        setProperty(name, "false");
    }
    return this;
  }

  public PropertyManager setString (
    String name,
    String value)
  {
    setProperty(name, value);
    return this;
  }

  public String getString (String name)
  {
    // This is a cast, not a conversion: a value stored with setInteger or setLong throws
    // ClassCastException.
    return (String) getProperty(name);
  }

  public String getString (
    String _name,
    String _default)
  {
    String value = getString(_name);
    if (value == null) {
        return _default;
    }
    return value;
  }

  public Vector getVector (String name)
  {
    Vector v = new Vector();

    int i = 0;
    // Indices must run contiguously from 0. With "x.0" and "x.2" but no "x.1", only the "x.0"
    // value is returned. A missing "x.0" gives an empty Vector, never null.
    while (true) {
        String prop = getString(name + "." + i);
        if (prop == null) {
            break;
        }
        v.addElement(prop);
        ++i;
    }
    return v;
  }

  public PropertyManager getGroup (String key)
  {
    Enumeration keys = getKeys();
    SimplePropertyManager result = new SimplePropertyManager();
    boolean noKeysFound = true;

    while (keys.hasMoreElements()) {
      String name = (String)keys.nextElement();
      // A key matches when it starts with key and a dot. The dot after the prefix is
      // dropped, so "db.url" under "db" becomes "url".
      if (name.indexOf(key + ".") == 0) {
        noKeysFound = false;
        Object value = getProperty(name);
        name = name.substring(key.length() + 1, name.length());
        result.setProperty(name, value);
      }
    }

    // Unlike getVector, no match returns null rather than an empty manager, so callers must check
    // for null.
    if (noKeysFound == true)
      return null;

    return result;
  }

  public PropertyManager setProperty (
        String name,
        Object value)
    {
        // A null name or value is rejected, so this method cannot remove a property.
        if ((name == null) || (value == null)) {
            throw new IllegalArgumentException("Name and value must not be null");
        }
        props.put(name, value);
        return this;
    }

    public Enumeration getKeys ()
    {
        return props.keys();
    }

    public void setProperties (Properties props)
    {
        // The given Properties replaces the whole table instead of merging. It is used directly,
        // so later changes to it show up here, and values set here land in it.
        this.props = props;
    }

    public void require (String[] requirements)
        throws RequiredPropertyException
    {
        for (int i = 0; i < requirements.length; i++) {
            // Stops at the first missing name, while an empty array passes. Only the presence of
            // the key counts, not its value.
            if (props.containsKey(requirements[i]) == false) {
                throw new RequiredPropertyException("The required property for this component does not exist: " + requirements[i]);
            }
        }
    }

    public boolean containsKey (String key)
    {
        return props.containsKey(key);
    }

    public boolean contains (Object object)
    {
        // Despite its name, this tests keys rather than values. It matches containsKey but accepts
        // any Object.
        return props.containsKey(object);
    }

    public void dump ()
    {
        dump(System.out);
    }

    public void dump (PrintStream ps)
    {
        ps.println(getPrettyPrint());    
    }

    private String getPrettyPrint ()
    {
        Enumeration keys = getKeys();
        StringBuffer buff = new StringBuffer();

        buff.append("-- listing properties --\n");

        while (keys.hasMoreElements() == true) {
            Object name = keys.nextElement();
            Object value = getProperty((String)name);
            // Keys are cast to String for the lookup. No value can be null, because setProperty
            // and Properties both refuse nulls.
            buff.append(name.toString() + " = " + value.toString() + "\n");
        }

        return buff.toString();
    }

    public int size ()
    {
        return props.size();
    }

    public Integer getInteger (String _name)
    {
        // This is a cast, not a parse: a value stored as the string "5", as loaded Properties
        // values are, throws ClassCastException.
        return (Integer) getProperty(_name);
    }

    public Integer getInteger (
        String _name,
        Integer _default)
    {
        Integer result = getInteger(_name);
        if (result == null)
            result = _default;
        return result;
    }
    
    public PropertyManager setInteger (
        String _name,
        Integer _value)
    {
        setProperty(_name, _value);
        return this;
    }

    public PropertyManager setInteger (
        String _name,
        int _value)
    {
        // The primitive is boxed so it is stored exactly like a value passed to the Integer
        // overload.
        return setInteger(_name, new Integer (_value));
    }

    public Long getLong (String _name)
    {
        // Same cast rule as getInteger: an Integer stored under the name throws ClassCastException
        // instead of widening to Long.
        return (Long) getProperty(_name);
    }

    public Long getLong (
        String _name,
        Long _default)
    {
        Long result = getLong(_name);
        if (result == null)
            result = _default;
        return result;
    }

    public PropertyManager setLong (
        String _name,
        Long _value)
    {
        setProperty(_name, _value);
        return this;
    }

    public PropertyManager setLong (
        String _name,
        long _value)
    {
        return setLong(_name, new Long (_value));
    }

} // end class
