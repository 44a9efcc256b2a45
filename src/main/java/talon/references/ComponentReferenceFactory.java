package talon.references;

import talon.Component;
import talon.ComponentHandle;
import talon.util.net.URI;

/**
 * Makes the component references of components.
 *
 */
public class ComponentReferenceFactory {

	/**
	 * Returns the name of the component's handle as a URI where it has one, else its type
	 * reference.
	 */
	public static URI getComponentReference(Component component) {
		ComponentHandle handle = component.getComponentHandle();
		// A named handle's reference is its name unchanged. Unnamed handles of the same type share
		// one type reference.
		if (handle.getName() != null) {
			return new URI(handle.getName());
		}
		return TypeReferenceFactory.getTypeReference(handle);
	}
}
