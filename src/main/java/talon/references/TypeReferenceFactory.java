package talon.references;

import talon.Component;
import talon.ComponentHandle;
import talon.util.net.URI;

/**
 * Makes the type references of components: URIs naming their interface, implementation and
 * lifetime.
 *
 */
public class TypeReferenceFactory {

	/**
	 * Returns the type reference of the given handle; a part that is not set reads "null".
	 */
	public static URI getTypeReference(ComponentHandle handle) {
		return new URI("talon:///component-type/interface/" + handle.getInterface()
			+ "/implementation/" + handle.getImplementation()
			+ "/lifetime/" + handle.getLifetime());
	}

	/**
	 * Returns the type reference of the handle the given component was created with.
	 */
	public static URI getTypeReference(Component component) {
		return getTypeReference(component.getComponentHandle());
	}
}
