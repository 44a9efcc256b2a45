/*
 * Testlet that looks up a component handle by its talon URI, dumps the handle's init properties,
 * and prints the "foo" value. Only then does it require "foo", so the printed output appears even
 * when the check fails.
 */
package talon.tests;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.ComponentHandle;
import talon.HandleManager;

public class Test7
  extends AbstractTestlet
{
  public static final String [] REQUIRED_PROPERTIES   = { "foo" };

  public Test7 ()
  {
  }

  public void initialize (TestletContext context) throws Exception
  {
    ComponentHandle handle = HandleManager.byName("talon:///component-name/product/default/name/test_component");
    handle.getInitProperties().dump();
    System.out.println("foo==" + handle.getInitProperties().getString("foo"));
    // This throws if "foo" is absent from the handle's init properties, ending initialize with
    // that exception.
    handle.getInitProperties().require(REQUIRED_PROPERTIES);
  }
}
