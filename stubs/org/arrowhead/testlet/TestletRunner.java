// Stand-in for the testlet harness, which no registry serves: it runs the testlets named on the
// command line.
package org.arrowhead.testlet;

/**
 * Runs each testlet class named in args and prints its outcome, then the totals; exits 1 if any
 * failed.
 */
public class TestletRunner
{
  /**
   * Entry point: args are the testlets' class names.
   */
  public static void main (String[] args)
  {
    int passed = 0;
    int failed = 0;

    for (int i = 0; i < args.length; i++) {
      try {
        AbstractTestlet testlet = (AbstractTestlet) Class.forName(args[i]).newInstance();
        testlet.initialize(new TestletContext());
        System.out.println(args[i] + ": passed");
        passed++;
      }
      catch (Throwable t) {
        System.out.println(args[i] + ": failed");
        t.printStackTrace(System.out);
        failed++;
      }
    }

    System.out.println(passed + " passed, " + failed + " failed");
    if (failed > 0) {
      System.exit(1);
    }
  }
}
