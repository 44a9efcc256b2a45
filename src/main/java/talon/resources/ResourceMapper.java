package talon.resources;

import java.io.IOException;

import talon.util.net.URI;

/**
 * interface used to translate a resource URI into a URL
 */
public interface ResourceMapper
{                                              
  /**
   * attempts to resolve the given path into a resource object
   */
  public Resource getResource (URI uri)
    throws IOException;

  /**
   * attempts to resolve the given path into a resource object
   */
  public Resource getResource (String path)
    throws IOException;

}
