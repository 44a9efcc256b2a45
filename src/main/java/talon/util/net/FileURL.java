package talon.util.net;

import java.io.File;
import java.io.IOException;

/**
 * Create a URI for a local file.
 * 
 * 
 */
public class FileURL extends URI
{
	
	private File file = null;
	
	/**
	 * Construct a URI from a local file.
	 * @param file a local file
	 */
	public FileURL( File file ) {
		super("file://" + file.getAbsolutePath() );
		this.file = file;
	}
	
	/**
	 * Construct a URI from a local file.
	 * @param file the path to the local file.
	 */
	public FileURL( String file ) {
		this( new File( file ) );
	}
	
	/**
	 * Ensure that the file referenced by this URI exists.
	 * @throws IOException if the file does not exist.
	 */
	public void require() throws IOException
	{
		// Only the file given at construction is checked; changing the reference with setReference
		// has no effect here.
		if (!file.exists()) {
			throw new IOException( "File does not exist: " + toString() );
		}
	}
	
	/**
	 * Convert location to a file if possible.
	 * @param location a URI
	 * @return a File object corresponding to location, or null if location is not a file URI.
	 */
	public static File toFile( String location )
	{
		// Convert to file object
		if ( location.startsWith("file:///") ) {
			return new File( location.substring( "file://".length(), location.length() ) );
		} else if ( location.startsWith("file://") ) {
			// Two slashes: drop "file:/" so the rest, e.g. "host/x", is read as a path "/host/x".
			return new File( location.substring( "file:/".length(), location.length() ) );
		} else if ( location.startsWith("file:/") ) {
			// Single slash: dropping "file:" leaves "/x" from "file:/x".
			return new File( location.substring( "file:".length(), location.length() ) );
		} else {
			return null;
		}
	}

}
