/*
 * Runs Talon end to end against the project's properties file: bootstrap, creating components by
 * lifetime and by registered name, failed creation and lookup, required properties, type
 * references, assertions and nested exceptions. The tests share the static registries and factory
 * state, so each one expects the deployed handle under NAME to be registered no matter which test
 * runs first.
 */
package talon;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;

import talon.components.exceptions.RequiredPropertyException;
import talon.implementations.SimplePropertyManager;
import talon.util.TalonResources;

public class TalonTest {

	/**
	 * Name under which the project deploys a handle; the tests below expect it to resolve to a
	 * SimplePropertyManager whose init property foo is bar.
	 */
	static final String NAME = "talon:///component-name/product/default/name/test_component";

	@Test
	public void bootstrapLoadsTheProjectAndRegistersDeployedHandles() {
		assertNotNull(ComponentFactory.getLogger());
		assertEquals("bar", TalonResources.getInstance().getTalonPropertyManager().getString("talon.component.0.foo"));
		assertTrue(HandleManager.getNameRegistry().containsKey(NAME));
		assertTrue(Initializer.isInitialized());
	}

	@Test
	public void createsComponentsByLifetimeAndFromTheRegistry() throws Exception {
		// Without a lifetime, each call yields a new instance; with the singleton lifetime, the
		// same handle yields the same instance.
		assertNotSame(ComponentFactory.getInstance(SimplePropertyManager.class),
			ComponentFactory.getInstance(SimplePropertyManager.class));
		ComponentHandle singleton = new ComponentHandle(SimplePropertyManager.class).setLifetime("singleton");
		assertSame(ComponentFactory.getInstance(singleton), ComponentFactory.getInstance(singleton));

		// A handle that carries only a name is resolved through the registry. It gives the
		// deployed implementation, one shared instance and the deployed init properties, and its
		// component reference is the name because the handle has one.
		Component named = ComponentFactory.getInstance(new ComponentHandle().setName(NAME));
		assertTrue(named instanceof SimplePropertyManager);
		assertSame(named, ComponentFactory.getInstance(new ComponentHandle().setName(NAME)));
		assertEquals("bar", named.getComponentHandle().getInitProperties().getString("foo"));
		assertEquals(NAME, named.getComponentReference().toString());
	}

	@Test
	public void creationFailuresThrowTalonException() {
		// One handle gives nothing to create from, one has an unknown lifetime, and one names a
		// class that does not exist.
		ComponentHandle[] bad = {
			new ComponentHandle(),
			new ComponentHandle(SimplePropertyManager.class).setLifetime("weekly"),
			new ComponentHandle().setImplementation("talon.NoSuchClass") };
		for (int i = 0; i < bad.length; i++) {
			try {
				ComponentFactory.getInstance(bad[i]);
				// fail throws an AssertionError, which the TalonException catch does not swallow;
				// the index shows which handle was wrongly created.
				fail("created " + i);
			} catch (TalonException e) {
			}
		}
	}

	@Test
	public void lookupAndRequiredProperties() throws Exception {
		HandleManager.byName(NAME).getInitProperties().require(new String[] { "foo" });
		try {
			HandleManager.byName("talon:///component-name/product/default/name/none");
			fail();
		} catch (NotFoundException e) {
		}
		try {
			// An empty manager lacks foo, so require throws, and the message ends with the missing
			// name.
			new SimplePropertyManager().require(new String[] { "foo" });
			fail();
		} catch (RequiredPropertyException e) {
			assertTrue(e.getMessage().endsWith("foo"));
		}
	}

	@Test
	public void handleToStringIsItsTypeReference() {
		// toString follows TypeReferenceFactory's layout, with interface i, implementation c and
		// lifetime demand filling the three slots.
		assertEquals("talon:///component-type/interface/i/implementation/c/lifetime/demand",
			new ComponentHandle("i", "c").setLifetime("demand").toString());
	}

	@Test
	public void assertionsAndNestedExceptions() {
		try {
			Assert.assertTrue(false, "broken");
			fail();
		} catch (RuntimeException e) {
			assertEquals("broken", e.getMessage());
		}
		// With exception false, a false condition passes silently.
		Assert.assertCondition(false, "ignored", false);

		IOException io = new IOException("disk");
		TalonException e = new TalonException(new TalonException(io));
		// getReason reaches through both wrappers to the innermost cause, and the message ends
		// with that cause's text.
		assertSame(io, e.getReason());
		assertTrue(e.getMessage().endsWith("disk"));
	}
}
