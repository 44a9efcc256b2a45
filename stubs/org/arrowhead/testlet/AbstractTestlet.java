// Stand-in for the testlet harness, which no registry serves: only the members that talon.tests calls.
package org.arrowhead.testlet;

/**
 * A testlet: initialize runs it, and a thrown exception fails it.
 */
public abstract class AbstractTestlet
{
  /**
   * Runs this testlet within the given context.
   */
  public abstract void initialize (TestletContext context)
    throws Exception;
}
