// Stand-in for the testlet harness, which no registry serves: only the members that talon.tests calls.
package org.arrowhead.testlet;

/**
 * The context a testlet runs in; the testlets read nothing from it.
 */
public class TestletContext
{
}
