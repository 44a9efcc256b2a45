/*
 * Resolves resource paths through a servlet container. After the "resource:" prefix is removed,
 * the path is looked up both as a URL and as a real filesystem path via the ServletContext. A
 * TalonResource is returned only when that real file exists.
 */
package talon.resources;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.servlet.ServletContext;

import talon.util.net.URI;

public class ServletContextResourceMapper
  extends BaseResourceMapper
  implements ResourceMapper
{

  // --------------------------------------------------------------------------------
  // INSTANCE VARIABLES
  // --------------------------------------------------------------------------------

  private ServletContext context          = null;

  // --------------------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // --------------------------------------------------------------------------------

  public ServletContextResourceMapper (ServletContext context)
  {
    this.context = context;
  }                                               

  // --------------------------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------------------------

  public Resource getResource (URI uri)
    throws IOException
  {
    return getResource(uri.toString());
  }

  public Resource getResource (String path)
    throws IOException
  {
    log(path);
    path                    = getPath(path);
    // ServletContext.getResource returns null when nothing is mapped at the path. This URL is not
    // checked here; only the file path below is.
    URL resource            = context.getResource(path);
    // getRealPath returns null when the container cannot translate the path to a file, for example
    // when content is served from an unexpanded archive.
    String filepath         = context.getRealPath(path);

    // The null test must come first: the || short-circuits, so no File is ever built from a null
    // path. For a null path the message reads "File does not exit: null".
    if (filepath == null || (new File(filepath).exists() == false)) {
        throw new IOException("File does not exit: " + filepath);
    }

    // The resource carries the real file path, so writing through getOutputStream changes the
    // deployed file itself.
    return new TalonResource(resource, filepath);
  }

}
