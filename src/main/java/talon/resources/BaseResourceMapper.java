/*
 * Shared helpers for resource mappers. getPath removes a leading "resource:" scheme before a path
 * is resolved, and log is an empty hook that receives the raw path.
 */
package talon.resources;

public class BaseResourceMapper
{
  // --------------------------------------------------------------------------------

  protected String getPath (String full) {
    // Only a prefix at index 0 counts: "resource:/etc/a" becomes "/etc/a", but "x/resource:/a" is
    // returned unchanged.
    if (full.indexOf("resource:") == 0) {
        //
        // strip the "resource:" scheme prefix
        //
        full = full.substring("resource:".length(), full.length());
    }
    return full;
  }

  // --------------------------------------------------------------------------------

  protected void log (String path)
  {
    // no-op hook for subclasses
  }
}
