package talon;

import talon.components.Logger;
import talon.util.net.URI;

/**
 * The simplist Talon component.
 *
 */
public interface Component {

	/**
	 *  Initializes this component.
	 */
	public void init() throws TalonException;
	
	/**
     * Accesses the ComponentHandle used to create this component.
     * 
     * @return
     */
	public ComponentHandle getComponentHandle();
	
	/**
	 * Accesses the component reference for this component.
	 * 
	 * @return
	 */
	public URI getComponentReference();
	
	/**
     * Accesses the type reference for this component.
     * 
     * @return
     */
	public URI getTypeReference();
	
	/**
	 * Sets the ComponentHandle used to create this component.
	 * 
	 * @param handle
	 */
	public void setComponentHandle(ComponentHandle handle);
	
	/**
	 * Convenience method for accessing a logger instance.
	 * Initially, this should return the default logger.
	 *  
	 * 
	 */
	public Logger getLogger();
}
