/*
 * Resolves resource paths against a fixed directory prefix. The raw path is logged, stripped of
 * its "resource:" scheme, prefixed with the directory, checked through FileURL.require, and then
 * wrapped with its URL in a TalonResource.
 */
package talon.resources;

import java.io.IOException;

import talon.util.net.FileURL;
import talon.util.net.URI;

public class DirectoryResourceMapper
  extends BaseResourceMapper
  implements ResourceMapper
{
  // --------------------------------------------------------------------------------
  // INSTANCE VARIABLES
  // --------------------------------------------------------------------------------

  private String directory                      = null;

  // --------------------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // --------------------------------------------------------------------------------

  public DirectoryResourceMapper ()
  {
    // With no argument, "/" is the base, so paths are resolved from the filesystem root.
    this("/");
  }

  public DirectoryResourceMapper (String directory)
  {
    this.directory = directory;
  }

  // --------------------------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------------------------

  public Resource getResource (URI uri)
    throws IOException
  {
    // Delegating to the String overload means both entry points share logging and scheme
    // stripping.
    return getResource(uri.toString());
  }

  public Resource getResource (String path)
    throws IOException
  {
    log(path);
    path = getPath(path);
    // This is plain concatenation and adds no separator: "/data" and "x.txt" give "/datax.txt",
    // while "/" and "/etc/a" give "//etc/a".
    path = directory + path;
    FileURL furl = new FileURL(path);
    // The FileURL check runs before the resource is built, so anything require throws propagates
    // and no TalonResource is returned.
    furl.require();
    return new TalonResource(furl.getURL(), path);
  }
}
