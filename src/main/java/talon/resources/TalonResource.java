/*
 * Pairs a URL for reading with a translated filesystem path for writing. Both values are stored
 * exactly as given at construction and are never checked against each other.
 */
package talon.resources;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

/**
 * a resource identified by a URL whose output is written to the translated file path
 */
public class TalonResource
  implements Resource
{
  // --------------------------------------------------------------------------------
  // INSTANCE VARIABLES
  // --------------------------------------------------------------------------------

  private URL location                = null;
  /**
   * Used only by getOutputStream. It may point somewhere other than location.
   */
  private String pathTranslated       = null;

  // --------------------------------------------------------------------------------
  // CONSTRUCTORS
  // --------------------------------------------------------------------------------

  public TalonResource (URL location, String pathTranslated)
  {
    this.location               = location;
    this.pathTranslated         = pathTranslated;
  }

  // --------------------------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------------------------

  public URL getURL ()
  {
    return location;
  }

  public OutputStream getOutputStream ()
    throws IOException
  {
    // Each call opens a new FileOutputStream, which creates or truncates the file. The caller owns
    // the stream and must close it. A null path makes FileOutputStream throw NullPointerException.
    return new FileOutputStream(pathTranslated);
  }

  public String getPathTranslated ()
  {
    return pathTranslated;
  }

}
