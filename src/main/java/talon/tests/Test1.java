/*
 * Testlet that builds a ComponentHandle for TalonPropertyManager, sets its "project" init property
 * to "talon", and requests an instance from ComponentFactory. Any exception propagates out of
 * initialize.
 */
package talon.tests;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.ComponentFactory;
import talon.ComponentHandle;
import talon.implementations.TalonPropertyManager;

public class Test1
  extends AbstractTestlet
{
  public void initialize (TestletContext context)
    throws Exception
  {
    //
    // test access to the TalonPropertyManager
    //
    ComponentHandle ch = new ComponentHandle(TalonPropertyManager.class);
    // Set before the factory call, so the handle already carries the value when the instance is
    // requested.
    ch.getInitProperties().setProperty("project", "talon");

    ComponentFactory.getInstance(ch);
  }

}
