package talon.resources;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

/**
 * represents a Resource that can be used for reading or writing
 */
public interface Resource
{                                           
  /**
   * The location used for reading the resource.
   */
  public URL getURL();
  
  /**
   * Opens the resource for writing, throwing if it cannot be opened.
   */
  public OutputStream getOutputStream()
    throws IOException;
  
  /**
   * translates this resource to a file path
   */
  public String getPathTranslated ();

  
}
