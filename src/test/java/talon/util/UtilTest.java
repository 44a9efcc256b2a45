/*
 * Covers the util package: property groups, vectors and typed values on BasePropertyManager,
 * logging through to log4j, URI equality, converting file URLs to files, XML escaping, and
 * RuntimeUtil's report on System.out. Each test builds its own objects. The logging and stdout
 * tests attach to or redirect global output and undo that in finally.
 */
package talon.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringWriter;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

import talon.implementations.SimplePropertyManager;
import talon.util.net.FileURL;
import talon.util.net.URI;

public class UtilTest {

	@Test
	public void groupsVectorsAndTypedProperties() {
		BasePropertyManager pm = new SimplePropertyManager();
		pm.setProperty("db.url", "u").setProperty("db.user", "x").setProperty("other", "o");
		// db has no dot and dbx.y only shares the prefix text, so both must stay out of the db
		// group.
		pm.setProperty("db", "d").setProperty("dbx.y", "y");
		// v.2 is missing, so only v.0 and v.1 count, and v.3 is left out of the vector.
		pm.setProperty("v.0", "a").setProperty("v.1", "b").setProperty("v.3", "d");
		// Upper-case TRUE still reads as true.
		pm.setProperty("flag", "TRUE");
		pm.setInteger("i", 5);
		pm.setLong("l", 7L);

		assertEquals("u", pm.getGroup("db").getString("url"));
		// The group holds only url and user, with the db. prefix stripped.
		assertEquals(2, pm.getGroup("db").size());
		assertNull(pm.getGroup("none"));
		assertEquals(2, pm.getVector("v").size());
		assertTrue(pm.getBoolean("flag"));
		assertFalse(pm.getBoolean("missing"));
		assertEquals(new Integer(5), pm.getInteger("i", new Integer(1)));
		assertEquals(new Integer(1), pm.getInteger("missing", new Integer(1)));
		assertEquals(new Long(7), pm.getLong("l", new Long(1)));
		assertEquals(new Long(1), pm.getLong("missing", new Long(1)));
	}

	@Test
	public void logReachesLog4j() {
		StringWriter out = new StringWriter();
		// The pattern prints the level, the logger name and the message, so the assertions can
		// check which logger each call went to.
		WriterAppender appender = new WriterAppender(new PatternLayout("%p %c %m%n"), out);
		org.apache.log4j.Logger.getRootLogger().addAppender(appender);
		try {
			Log.warn("careful", UtilTest.class);
			new SimplePropertyManager().getLogger().error("broken");
		} finally {
			// The appender is removed in finally, so it does not keep collecting output from later
			// tests even if a call throws.
			org.apache.log4j.Logger.getRootLogger().removeAppender(appender);
		}
		assertTrue(out.toString(), out.toString().contains("WARN talon.util.UtilTest careful"));
		// A Class category logs under its class name, while a property manager's own logger writes
		// under talon.
		assertTrue(out.toString(), out.toString().contains("ERROR talon broken"));
	}

	@Test
	public void urisAndFileUrls() {
		URI uri = new URI("talon:///x");
		assertEquals("talon", uri.getScheme());
		assertEquals(uri, new URI("talon:///x"));
		assertEquals(uri, "talon:///x");
		// A URI equals another URI or a plain String of the same text, but not a FileURL of the
		// same path.
		assertFalse(new URI("file:///x").equals(new FileURL(new File("/x"))));

		assertEquals(new File("/a/b"), FileURL.toFile("file:///a/b"));
		assertEquals(new File("/host/x"), FileURL.toFile("file://host/x"));
		assertEquals(new File("/x"), FileURL.toFile("file:/x"));
		assertNull(FileURL.toFile("http://x"));
	}

	@Test
	public void xmlEncoderEscapesAmpersandFirst() {
		// Escaping & before < and > turns the input's &lt; into &amp;lt; while the bare < becomes
		// &lt;; the opposite order would double-escape the new &lt;.
		assertEquals("a &lt; b &amp;lt; c &gt;", XMLEncoder.encode("a < b &lt; c >"));
	}

	@Test
	public void runtimeUtilPrintsElapsedTimeAndMemory() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so a failing stdout call
		// still leaves the console output in place.
		System.setOut(new PrintStream(out));
		try {
			new RuntimeUtil().stdout();
		} finally {
			System.setOut(old);
		}
		String text = out.toString();
		assertTrue(text.contains("Runtime info: Elapsed time: "));
		assertTrue(text.contains("Free memory (in bytes): "));
		assertTrue(text.contains("Total memory (in bytes): "));
	}
}
