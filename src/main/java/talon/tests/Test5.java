/*
 * Testlet whose initialize only constructs a SimplePropertyManager with no setup, so any
 * constructor exception propagates.
 */
package talon.tests;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.implementations.SimplePropertyManager;

public class Test5
  extends AbstractTestlet
{
  public Test5 ()
  {
  }

  public void initialize (TestletContext context)
    throws Exception
  {
    new SimplePropertyManager();
  }
}
