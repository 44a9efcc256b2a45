/*
 * Base for components. It holds the handle given through setComponentHandle, builds the component
 * and type reference URIs through their factories on first request and caches them, and reaches
 * the shared default logger through ComponentFactory.
 */
package talon;

import talon.components.Logger;
import talon.interfaces.Assertable;
import talon.references.ComponentReferenceFactory;
import talon.references.TypeReferenceFactory;
import talon.util.net.URI;

public abstract class BaseComponent extends BaseAssertable implements Component, Assertable {
  
   /**
    * Stays null until setComponentHandle is called, and toString dereferences it, so it must be
    * set first.
    */
   private ComponentHandle handle = null;
   private URI componentReference = null;
   private URI typeReference = null;
   private Class[] componentInterfaces = null;
  
 
	public void init() throws TalonException {
	}

 	public ComponentHandle getComponentHandle() {
		return handle;
	}
	
	public void setComponentHandle(ComponentHandle handle) {
		this.handle = handle;	
	}
	
	/**
	 * Computed once from this component and then reused, so later changes to the handle do not
	 * alter it.
	 */
	public URI getComponentReference() {
		if (componentReference == null) {
			componentReference = ComponentReferenceFactory.getComponentReference(this);
		}
		return componentReference;	
	}
	
	public URI getTypeReference() {
		if (typeReference == null) {
			typeReference = TypeReferenceFactory.getTypeReference(this);
		}
		return typeReference;	
	}

	/**
	 * The default-logger handle is a singleton, so every component shares one instance. On
	 * TalonException the trace is printed and null is returned, so callers must allow for null.
	 */
	public Logger getLogger() {
		try {
			return (Logger) ComponentFactory.getInstance(ComponentFactory.TALON_DEFAULT_LOGGER);
		} catch (TalonException t) {
			t.printStackTrace();   
		}
		return null;                 
	}

	public String toString() {
		return getComponentHandle().toString();
	}	
}
