package talon;

import talon.components.PropertyManager;
import talon.implementations.SimplePropertyManager;

/**
 * Holds the registered ComponentHandles, by name and by implementation class name.
 *
 */
public class HandleManager {

	/**
	 * Both registries are static, so every handle registered anywhere in the JVM shares them,
	 * tests included.
	 */
	private static PropertyManager nameRegistry = new SimplePropertyManager();
	private static PropertyManager implementationRegistry = new SimplePropertyManager();

	/**
	 * Returns the registry of handles keyed by handle name.
	 */
	public static PropertyManager getNameRegistry() {
		return nameRegistry;
	}

	/**
	 * Returns the registry of handles keyed by implementation class name.
	 */
	public static PropertyManager getImplementationRegistry() {
		return implementationRegistry;
	}

	/**
	 * Registers the handle under its name and under its implementation, each where it has one.
	 */
	public static void registerComponentHandle(ComponentHandle handle) {
		// A handle with neither a name nor an implementation is registered nowhere and cannot be
		// found.
		if (handle.getName() != null) {
			nameRegistry.setProperty(handle.getName(), handle);
		}
		if (handle.getImplementation() != null) {
			implementationRegistry.setProperty(handle.getImplementation(), handle);
		}
	}

	/**
	 * Returns the handle registered under the given name, bootstrapping Talon first.
	 * 
	 * @throws NotFoundException if no handle has that name
	 */
	public static ComponentHandle byName(String name) throws NotFoundException {
		// The lookup follows the bootstrap so that handles deployed by the project are registered
		// before the lookup reads them.
		Initializer.init();
		ComponentHandle handle = (ComponentHandle) nameRegistry.getProperty(name);
		if (handle == null) {
			throw new NotFoundException("No component handle is registered under the name: " + name);
		}
		return handle;
	}

	/**
	 * Prints both registries to System.out, bootstrapping Talon first.
	 */
	public static void dump() {
		Initializer.init();
		nameRegistry.dump();
		implementationRegistry.dump();
	}
}
