package talon;

import talon.components.PropertyManager;
import talon.implementations.SimplePropertyManager;
import talon.references.TypeReferenceFactory;
import talon.util.net.URI;

/**
 * Handle to a TALON component.
 * 
 */
public class ComponentHandle {

	/**
	 * Property key for providing the interface to be used during component creation
	 */
	public static final String DEPLOY_PROPERTY_INTERFACE = "talon_interface";

	/**
	 * Property key for providing the classname used during component instantiation.
	 */
	public static final String DEPLOY_PROPERTY_IMPLEMENTATION = "talon_implementation";

	/**
	 * Property key for providing the lifetime (singleton or demand) used during component instantiation.
	 */
	public static final String DEPLOY_PROPERTY_LIFETIME = "talon_lifetime";

	/**
	 * Property key for providing the name used to lookup a component handle during instantiation.
	 */
	public static final String DEPLOY_PROPERTY_NAME = "talon_name";

	/**
	 * Property key for providing the description of this component.
	 */
	public static final String DEPLOY_PROPERTY_DESCRIPTION = "talon_description";

	/**
	 * ComponentReference lifetime attribute value for a demand component.
	 */
	public static final String LIFETIME_DEMAND = "demand";

	/**
	 * ComponentReference lifetime attribute value for a singleton component.
	 */
	public static final String LIFETIME_SINGLETON = "singleton";

	/**
	 * All start null. ComponentFactory fills missing ones from registered prototypes and treats a
	 * null lifetime as demand.
	 */
	private String _interface = null;
	private String _implementation = null;
	private String _lifetime = null;
	private String _description = null;

	/**
	 * Computed on first use and never reset, so setters called afterwards do not change
	 * getTypeReference or toString.
	 */
	private URI typeReference = null;

	/**
	 * Each handle starts with its own empty manager, so getInitProperties is non-null unless null
	 * is set explicitly.
	 */
	private PropertyManager initProperties = new SimplePropertyManager();

	/**
	 * Optional name associated with this component.
	 */
	private String name = null;	
	
	public ComponentHandle(){
	}
	
	/**
	 * Creates a new component handle for the given interface.
	 * 
	 * @param _interface Interface (type) of the component contracted
	 */
	public ComponentHandle (String _interface) {
		this._interface = _interface;	
	}

	/**
	 * Creates a new component handle for the given interface
	 * and implemented by the given classname.
	 * 
	 * @param _interface Interface (type) of the component contracted
	 * @param _implementation Class name of the class implementing the interface
	 */
	public ComponentHandle (String _interface, String _implementation) {

		this(_interface);
		this._implementation = _implementation;
	}

	/**
	 * Creates a new component handle for the given interface, implementation class,
	 * and configuration properties.
	 * 
	 * @param _interface Interface (type) of the component contracted
	 * @param _classname Class name of the class implementing the interface
	 * @param initProperties Property manager of properties used as initalization parameters during instantiation.
	 */
	public ComponentHandle (String _interface, String _classname, PropertyManager initProperties) {
		this(_interface, _classname);
		// The given manager is stored as is, not copied; later changes to it show through this
		// handle.
		this.initProperties = initProperties;
	}

	/**
	 * Creates a new component handle for the given interface, implementation class,
	 * and configuration properties.
	 * 
	 * @param name Name given to this component.
	 * @param _interface Interface (type) of the component contracted
	 * @param _classname Class name of the class implementing the interface
	 * @param initProperties Property manager of properties used as initalization parameters during instantiation.
	 */
	public ComponentHandle (String name, String _interface, String _classname, PropertyManager initProperties) {
		this(_interface, _classname, initProperties);
		setName(name);
	}
	
	/**
	 * Creates a component handle to the specified class.
	 * 
	 * @param _implementation
	 */
	public ComponentHandle(Class _implementation) {
		// Only the implementation is set; interface, name and lifetime stay null.
		setImplementation(_implementation.getName());
	}

	/**
	 * Returns the classname (fully qualified) of the implemented interface.
	 * This property is optional and maybe null.
	 * 
	 * @return
	 */
	public String getInterface() {
		return _interface;
	}

	/**
	 * Sets the fully-qualified classname of the implemented interface.
	 * 
	 * @param _interface
	 */
	public ComponentHandle setInterface(String _interface) {
		this._interface = _interface;
		return this;
	}

	/**
	 * Returns the fully-qualified classname of the implementation class.
	 * This string should not be null and correspond to a valid classname.
	 * 
	 * @return
	 */
	public String getImplementation() {
		return _implementation;
	}

	/**
	 * Sets the fully-qualified classname of the implementation class.
	 * This string should not be null and correspond to a valid classname.
	 * 
	 * @param _implementation
	 */
	public ComponentHandle setImplementation(String _implementation) {
		this._implementation = _implementation;
		return this;
	}
	
	/**
	 * Keeps only the class name; the class is looked up again by name when the component is
	 * instantiated.
	 */
	public ComponentHandle setImplementation(Class _implementation) {
		setImplementation(_implementation.getName());
		return this;
	}

	/**
	 * Returns the optional name associated with this component.
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the optional name associated with this component.
	 * 
	 * @param name
	 */
	public ComponentHandle setName(String name) {
		this.name = name;
		return this;
	}
	
	/**
	 * Returns the Lifetime of the component created by this handle.
	 * 
	 * @return
	 */
	public String getLifetime() {
		return _lifetime;
	}

	/**
	 * Sets the Lifetime of the component created by this handle.
	 * 
	 * @param _lifetime
	 */
	public ComponentHandle setLifetime(String _lifetime) {
		// ComponentFactory understands only demand and singleton; null is treated as demand,
		// anything else makes getInstance throw.
		this._lifetime = _lifetime;
		return this;
	}

	/**
	 * Returns the description of this component. 
	 * 
	 * @return
	 */
	public String getDescription() {
		return _description;
	}

	/**
	 * Sets the description of this component.
	 * 
	 * @param _description
	 */
	public ComponentHandle setDescription(String _description) {
		this._description = _description;
		return this;
	}

	/**
	 * Returns the component properties.
	 * These properties are typically used to configure the component
	 * during its initialization.
	 *
	 * @return
	 */
	public PropertyManager getInitProperties() {
		return initProperties;
	}

	/**
	 * Sets the component properties.
	 * These properties are typically used to configure the component
	 * during its initialization.
	 * 
	 * @param initProperties
	 */
	public ComponentHandle setInitProperties(PropertyManager initProperties) {
		this.initProperties = initProperties;
		return this;
	}

	/**
	 * Fills the type reference cache, so the first call fixes this value for the life of the
	 * handle.
	 */
	public String toString() {
		return getTypeReference().toString();
	}

	public URI getTypeReference() {
		if (typeReference == null) {
			typeReference = TypeReferenceFactory.getTypeReference(this);	
		}
		return typeReference;
	}

	/**
	 * Not a call to super.clone. The copy shares the same init properties manager and recomputes
	 * its own type reference on first use.
	 */
	public Object clone() {
		ComponentHandle handle = new ComponentHandle();
		handle.setName(getName());
		handle.setDescription(getDescription());
		handle.setLifetime(getLifetime());
		handle.setInitProperties(getInitProperties());
		handle.setInterface(getInterface());
		handle.setImplementation(getImplementation());
		return handle;
	}
}
