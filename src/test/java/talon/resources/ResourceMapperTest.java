/*
 * Checks that the directory mapper and the servlet-context mapper both map resource: URIs onto
 * files under a temporary folder. Each mapped file must be writable and readable, and a missing
 * resource must be rejected with an IOException.
 */
package talon.resources;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jetty.server.handler.ContextHandler;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourceMapperTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private void check(ResourceMapper mapper, File file) throws IOException {
		Resource resource = mapper.getResource("resource:/a.txt");
		// Both paths are compared as canonical files, so links or relative parts in either one do
		// not break equality.
		assertEquals(file, new File(resource.getPathTranslated()).getCanonicalFile());
		OutputStream out = resource.getOutputStream();
		out.write("written".getBytes());
		out.close();
		InputStream in = resource.getURL().openStream();
		// Reading back through the URL must see the first byte written through the output stream.
		assertEquals('w', in.read());
		in.close();
		try {
			mapper.getResource("resource:/missing.txt");
			fail();
		} catch (IOException e) {
		}
	}

	@Test
	public void directoryMapperFindsFilesAndWrites() throws IOException {
		File file = folder.newFile("a.txt").getCanonicalFile();
		check(new DirectoryResourceMapper(folder.getRoot().getPath()), file);
	}

	@Test
	public void servletContextMapperFindsFilesAndWrites() throws IOException {
		File file = folder.newFile("a.txt").getCanonicalFile();
		// Jetty's ContextHandler supplies a servlet context whose resource base is the temporary
		// folder.
		ContextHandler handler = new ContextHandler();
		handler.setResourceBase(folder.getRoot().getPath());
		check(new ServletContextResourceMapper(handler.getServletContext()), file);
	}
}
