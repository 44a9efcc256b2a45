/*
 * Testlet that applies log4j's basic console configuration, then passes an exception with the
 * message " hello world " to Log.error.
 */
package talon.tests;

import org.apache.log4j.BasicConfigurator;
import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.util.Log;

public class TestMisc
  extends AbstractTestlet
{
  public TestMisc ()
  {
  }

  public void initialize (TestletContext context) throws Exception
  {
    BasicConfigurator.configure();
    Log.error(new Exception(" hello world "));
  }
}
