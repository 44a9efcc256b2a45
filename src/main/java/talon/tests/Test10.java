/*
 * Testlet that resolves "resource:/etc/talon.properties" with a DirectoryResourceMapper rooted at
 * "/". The lookup therefore targets "//etc/talon.properties", and any IOException propagates out
 * of initialize.
 */
package talon.tests;

import java.io.Serializable;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.resources.DirectoryResourceMapper;
import talon.util.net.URI;

public class Test10
  extends AbstractTestlet
  implements Serializable
{
  public Test10 ()
  {
  }

  public void initialize (TestletContext context) throws Exception
  {
    URI resource = new URI("resource:/etc/talon.properties");
    DirectoryResourceMapper drm = new DirectoryResourceMapper();
    drm.getResource(resource);
  }
}
