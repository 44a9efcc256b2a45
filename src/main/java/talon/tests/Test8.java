/*
 * Testlet whose initialize only calls HandleManager.dump, printing the manager's state without
 * checking any result.
 */
package talon.tests;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.HandleManager;

public class Test8
  extends AbstractTestlet
{
  public static final String [] REQUIRED_PROPERTIES   = { "foo" };

  public Test8 ()
  {
  }

  public void initialize (TestletContext context) throws Exception
  {
    HandleManager.dump();
  }
}
