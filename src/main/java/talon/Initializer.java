package talon;

import java.util.Enumeration;

import talon.components.Logger;
import talon.components.PropertyManager;
import talon.implementations.Log4JLogger;
import talon.implementations.TalonPropertyManager;
import talon.util.TalonResources;

/**
 * Provides a static Initializer which will bootstrap Talon.
 *
 */
public class Initializer {
  
  public static final String TALON_LOG_DEBUG_KEY = "talon.log.debug";
  public static final String TALON_LOG_STDOUT_KEY = "talon.log.stdout";
  public static final String TALON_LOG_STDERR_KEY = "talon.log.stderr";
  
  public static final String TALON_PROJECT_KEY = "talon.project";
  public static final String TALON_PROPERTIES_KEY = "talon.properties";
  
  private static boolean initialized = false;
  /**
   * working guards against re-entry while init runs; neither flag is ever reset in this class.
   */
  private static boolean working = false;

	/**
	 * Initializes Talon by instantiating a PropertyManager for the project
	 * given by the system property talon.project (defaulting to "talon").
	 * 
	 * Note that this method configures the default property manager that is used to provide
	 * any properties needed by the talon core implementation. In particular, this property
	 * manager is used to configure the logger.
	 * 
	 * Afterwards a component handle is registered for every property group
	 * talon.component.0, talon.component.1, ... until the first missing group.
	 *
	 */
	public static void init() {
		if ( shouldInitialize() ) {
		   try {
			
				// Set before any work so a nested init call returns at once. It is never cleared,
				// so later calls also return without work, even after a failure.
				working = true; 
				
				 // First, instantiate a property manager
            String project = System.getProperty(TALON_PROJECT_KEY, 
                "talon");
            
            // The property manager comes first because the logger below reads the project setting
            // from it.
            TalonPropertyManager tpm = 
               new TalonPropertyManager(ComponentFactory.TALON_DEFAULT_PROPERTY_MANAGER,
               project);
	         TalonResources.getInstance().setTalonPropertyManager(tpm);
            // Registered under the default handle so a factory lookup of that handle returns this
            // instance instead of building another.
            ComponentFactory.putSingleton(ComponentFactory.TALON_DEFAULT_PROPERTY_MANAGER, tpm);
            
            // Second, create the default logger (for ComponentFactory.TALON_DEFAULT_LOGGER)
				Logger logger = new Log4JLogger(ComponentFactory.TALON_DEFAULT_LOGGER,             
                tpm.getString(TALON_PROJECT_KEY));
             // set the singleton logger in ComponentFactory and manually indicate to use the existing instance of the default logger
            ComponentFactory.setLogger(logger);
            // The factory's static logger must be set before any getInstance call reaches
            // constrain, which logs through it.
            ComponentFactory.putSingleton(ComponentFactory.TALON_DEFAULT_LOGGER, logger);
            // From here on logger refers to the one for this class; the default logger is already
            // registered above.
            logger = logger.getLogger(Initializer.class);
            
            logger.debug("Talon initialized via file " + tpm.getPropertyFilename());
            logger.debug("Talon property manager: " + tpm.toString());
            logger.debug("Talon logger: " + logger.toString());
            
            logger.debug("Creating handles for all deployed components...");
           
            // Groups are read from talon.component.0 upward and stop at the first missing index,
            // so a gap hides every later group.
            int i = 0;
            while (true) {
               String groupName = "talon.component." + i;
               PropertyManager group = tpm.getGroup(groupName);
            
               if (group == null) {
                  break;
               } else {
                  
                  //Instantiate handle now from the property group.
                  logger.debug("Building properties for: " + groupName);
                  ComponentHandle handle = new ComponentHandle();
                  handle.setName(group.getString(ComponentHandle.DEPLOY_PROPERTY_NAME));
                  handle.setInterface(group.getString(ComponentHandle.DEPLOY_PROPERTY_INTERFACE));
                  handle.setImplementation(group.getString(ComponentHandle.DEPLOY_PROPERTY_IMPLEMENTATION));
                  handle.setLifetime(group.getString(ComponentHandle.DEPLOY_PROPERTY_LIFETIME));
                  handle.setDescription(group.getString(ComponentHandle.DEPLOY_PROPERTY_DESCRIPTION));
                  
                  // Every key the group lists is also copied as a string into the handle's init
                  // properties.
                  Enumeration keys = group.getKeys();
                 
                  while (keys.hasMoreElements()) {
                     String name = (String) keys.nextElement();
                     String value = group.getString(name); 
                     
                     logger.debug("\t" + name + " = " + value);
                    
                     handle.getInitProperties().setProperty(name, value);
                  }
                  
                  logger.debug(handle.toString());
                  
                  HandleManager.registerComponentHandle(handle);          
               }
            
               i++;
            }
            initialized = true;
            
			} catch (Throwable t) {
			   // Any failure is printed and swallowed. init then returns normally, and the factory
			   // logger may still be null.
			   t.printStackTrace();
			}
		}
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static boolean isWorking() {
		return working;
	}
	
	/**
	 * False while a run is in progress, so a nested call returns at once.
	 */
	public static boolean shouldInitialize() {
		return !isWorking() && !isInitialized();
	}
}
