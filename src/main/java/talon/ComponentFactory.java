package talon;

import java.util.Hashtable;

import talon.components.Logger;
import talon.components.PropertyManager;
import talon.implementations.Log4JLogger;
import talon.implementations.SimplePropertyManager;

/**
 * Factory that creates Components 
 * 
 */
public class ComponentFactory  {
	
	public static final String LIFETIME_SINGLETON = "singleton";
	public static final String LIFETIME_DEMAND = "demand";
		
	public static final ComponentHandle TALON_DEFAULT_LOGGER = 
	   new ComponentHandle()
	  .setName("TALON_DEFAULT_LOGGER")
	  .setImplementation(Log4JLogger.class)
	  .setInitProperties(new SimplePropertyManager().setProperty("project",
		 "talon"))
	  .setLifetime(LIFETIME_SINGLETON);
	
   
   public static final ComponentHandle TALON_DEFAULT_PROPERTY_MANAGER = 
     new ComponentHandle().setName("TALON_DEFAULT_PROPERTY_MANAGER")
    .setImplementation(SimplePropertyManager.class)  
    .setInitProperties(new SimplePropertyManager().setProperty("project",
      "talon"))
      .setLifetime(LIFETIME_SINGLETON);
		
	/**
	 * Key used to retrieve a component handle for Loggers
	 */
	public static final ComponentHandle LOGGER_INTERFACE_KEY = new ComponentHandle(Logger.class);
	
	/**
	 * Key used to retrieve a component handle for PropertyManagers
	 */
	public static final ComponentHandle PROPERTY_MANAGER_INTERFACE_KEY = new ComponentHandle(PropertyManager.class);	
	
	/**
	 * Keyed by the handle's name, or by the handle itself when it has none. ComponentHandle
	 * overrides neither equals nor hashCode, so an unnamed singleton is found only through the
	 * very same handle object.
	 */
	private static Hashtable singletons = new Hashtable();	
	
	/**
	 * Set by Initializer.init. It must be set before constrain copies prototype properties, since
	 * constrain logs through it.
	 */
	private static Logger logger = null;
	
	public static Component getInstance(Class _class) throws TalonException {
		return getInstance(_class.getName());
	}
	
	public static Component getInstance(String classname) throws TalonException {
		
		return getInstance(new ComponentHandle().setImplementation(classname).setLifetime(LIFETIME_DEMAND));
	}
	
	public static Component getInstance(ComponentHandle handle) throws TalonException {
		
		// Bootstraps Talon on the first call; a nested call made while init is running returns at
		// once.
		Initializer.init();
			
		/** Populating partial handle from cache
		*/
		constrain(handle.getName(), handle, HandleManager.getNameRegistry());
		// Runs after the name lookup, so an implementation supplied by a name match is looked up
		// again here.
		constrain(handle.getImplementation(), handle, HandleManager.getImplementationRegistry());
		
		/** If no lifetime is specified, assume demand lifetime.
		 * 
		 */
		 
		if (handle.getLifetime() == null) {
			// Default
			handle.setLifetime(LIFETIME_DEMAND);
		}
		
		/** Interacting nicely with those ignorant of interfaces
		 */
		 if (handle.getImplementation() == null) {
		 	throw new TalonException("Unable to determine implementation classname.");
		 }

		String lifetime = handle.getLifetime();
		
		// Lifetime match is case-sensitive; any other value falls through to the exception below.
		if (lifetime.equals(LIFETIME_DEMAND)) {
		   return getDemandBasedInstance(handle);
		}
		
		if (lifetime.equals(LIFETIME_SINGLETON)) {
		   return getSingletonBasedInstance(handle);
		}
				
		throw new TalonException("Do not know how to create " + handle.toString());
	}
	
	/**
	 * A null name or an unregistered key leaves the handle unchanged.
	 */
	private static void constrain(String name, ComponentHandle handle, PropertyManager repository) {
		if (name != null && repository.containsKey(name)) {
			ComponentHandle prototype = (ComponentHandle) repository.getProperty(name);
			constrain(handle, prototype);
		}
	}
	
	/**
	* Constrains the properties of the first handle ensuring that any unspecified properties
	* of are specified to those given by the second.
	* 
	* @param handle
	* @param prototype
	*/
	private static void constrain(ComponentHandle handle, ComponentHandle prototype) {
		
		// Only fields still null on the handle are filled; values already on it always win.
		if (prototype.getName() != null && handle.getName() == null) {
			handle.setName(prototype.getName());
		}

		if (prototype.getInterface() != null && handle.getInterface() == null) {
			handle.setInterface(prototype.getInterface());
		}

		if (prototype.getImplementation() != null && handle.getImplementation() == null) {
			handle.setImplementation(prototype.getImplementation());
		}

		if (prototype.getLifetime() != null && handle.getLifetime() == null) {
			handle.setLifetime(prototype.getLifetime());
		}
		// An empty property set counts as unspecified. The prototype's manager object is then
		// shared by both handles, not copied.
		if (handle.getInitProperties().size() == 0 && prototype.getInitProperties().size() != 0) {
			logger.debug("Handle provided doesn't have any properties.", ComponentFactory.class);
			handle.setInitProperties(prototype.getInitProperties());
		}
	}

	private static Component getDemandBasedInstance(ComponentHandle handle) throws TalonException {
		return instantiateComponent(handle);
	}

	/**
	 * Created on the first request, then the same instance is returned for every later call with
	 * this handle's name, or with this handle object when it has no name.
	 */
	private static synchronized Component getSingletonBasedInstance(ComponentHandle handle) throws TalonException {
		Component comp = (Component) singletons.get(singletonKey(handle));
		if (comp == null) {
			comp = instantiateComponent(handle);
			putSingleton(handle, comp);
		}
		
		return comp;
	}

	/**
	 * The handle is set before init so init can read it. Any failure in lookup, cast, construction
	 * or init is wrapped in a TalonException.
	 */
	private static Component instantiateComponent(ComponentHandle handle) throws TalonException {
		try {
			Component comp = (Component)Class.forName(handle.getImplementation()).newInstance();
			comp.setComponentHandle(handle);
			comp.init();
			return comp;
		} catch (Throwable e) {
			throw new TalonException(e);
		}
	}

	/**
	 * Initializer uses this to register instances it builds itself, so the factory returns them
	 * instead of making new ones.
	 */
	static void putSingleton(ComponentHandle handle, Component comp) {
		singletons.put(singletonKey(handle), comp);
	}
	
	/**
	 * The handle's name, or the handle itself when it has none.
	 */
	private static Object singletonKey(ComponentHandle handle) {
		return (handle.getName() == null) ? handle : handle.getName();
	}
	
	/**
	 * Convenience method for retrieving the logger established by Talon.
	 * The logger may not have already been created when this
	 * method is called. If so, this method will initialize Talon and
	 * its various services (including the logger).
	 * 
	 * @return
	 */
	public static Logger getLogger() {
	   
	   // Still null if initialization failed before the logger was set, or if called while it is
	   // running.
	   Initializer.init();
		return logger;	
	}
	
	public static void setLogger(Logger logger) {
		ComponentFactory.logger = logger;
	}
}
