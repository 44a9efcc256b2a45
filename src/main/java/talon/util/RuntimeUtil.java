/*
 * Measures wall-clock time from construction and reports it together with JVM memory figures,
 * either through Log (output) or on System.out (stdout). Each report reads the clock separately
 * for seconds and for milliseconds, so the two figures may disagree slightly.
 */
package talon.util;

/**
 * a utility to dump information about how long the
 * application took to run.
 */
public class RuntimeUtil
{
  // --------------------------------------------------------------------------------
  // INSTANCE VARIABLES
  // --------------------------------------------------------------------------------

  long epoch                      = 0L;

  // --------------------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // --------------------------------------------------------------------------------

  public RuntimeUtil ()
  {
    // The start time is captured here, so the interval covers this object's lifetime. It matches
    // the application's run time only if the object is created at startup.
    epoch = System.currentTimeMillis();
  }

  // --------------------------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------------------------

  public long getElapsed ()
  {
    return System.currentTimeMillis() - epoch;
  }

  public long getElapsedSeconds ()
  {
    // Integer division truncates, so 2999 ms is reported as 2 seconds.
    return (System.currentTimeMillis() - epoch) / 1000l;
  }

  public void output ()
  {
    Log.message(
        "Runtime info: Elapsed time: " +
            getElapsedSeconds() +
            " seconds ( or " +
            getElapsed() +
            " milliseconds ) ");
    // freeMemory is the unused space within the heap currently allocated, and totalMemory is that
    // allocated heap. Neither figure is the maximum heap size.
    Log.message("Runtime info: Free memory (in bytes): " + Runtime.getRuntime().freeMemory());
    Log.message("Runtime info: Total memory (in bytes): " + Runtime.getRuntime().totalMemory());
  }

  public void stdout ()
  {
    System.out.println(
        "Runtime info: Elapsed time: " +
            getElapsedSeconds() + " seconds ( or " +
            getElapsed() + " milliseconds ) ");
    System.out.println("Runtime info: Free memory (in bytes): " + Runtime.getRuntime().freeMemory());
    System.out.println("Runtime info: Total memory (in bytes): " + Runtime.getRuntime().totalMemory());
  }
}
