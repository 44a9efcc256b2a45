package talon.implementations;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import talon.ComponentHandle;
import talon.Initializer;
import talon.TalonException;
import talon.util.BasePropertyManager;
import talon.util.TalonResources;

/**
 * The property manager of a Talon project, loaded from the project's properties file: the
 * system property talon.properties where it is set, else resource:/etc/&lt;project&gt;.properties.
 *
 */
public class TalonPropertyManager extends BasePropertyManager {

	private String propertyFilename = null;

	/**
	 * Used by the factory, which then sets the handle and calls init.
	 */
	public TalonPropertyManager() {
	}

	/**
	 * Creates the property manager of the given project for the given handle, and loads it.
	 */
	public TalonPropertyManager(ComponentHandle handle, String project) throws TalonException {
		setComponentHandle(handle);
		load(project);
	}

	/**
	 * Loads the properties of the project named by the handle's init property "project".
	 */
	public void init() throws TalonException {
		load(getComponentHandle().getInitProperties().getString("project"));
	}

	/**
	 * Returns the location the properties were loaded from.
	 */
	public String getPropertyFilename() {
		return propertyFilename;
	}

	/**
	 * Not logged: the static start of talon.util.Log runs this.
	 */
	private void load(String project) throws TalonException {
		// The system property wins for every project loaded in this JVM. Without it, project
		// "talon" reads "resource:/etc/talon.properties".
		propertyFilename = System.getProperty(TalonResources.TALON_PROPERTIES_KEY,
			"resource:/etc/" + project + ".properties");
		Properties properties = new Properties();
		try {
			InputStream in = TalonResources.getInstance().getResourceMapper()
				.getResource(propertyFilename).getURL().openStream();
			try {
				properties.load(in);
			} finally {
				// Closed in finally, so a failed load does not leave the stream open.
				in.close();
			}
		} catch (IOException e) {
			// A missing or unreadable file reaches the caller as TalonException.
			throw new TalonException(e);
		}
		setProperties(properties);
		// This is set after the file is loaded, so a value for this key in the file cannot replace
		// the project name.
		setProperty(Initializer.TALON_PROJECT_KEY, project);
	}
}
