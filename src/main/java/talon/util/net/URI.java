package talon.util.net;

import java.io.IOException;
import java.net.URL;

/**
 * A URI (e.g., local file, HTTP, ...)
 * 
 */
public class URI
{
	
	private String reference = "";
	private boolean isURL = false;
	
	public URI() {
	}
	
	/**
	 * URI constructor.
	 * @param reference a URI reference
	 */
	public URI( String reference ) {
		this.reference = reference;
	}
	
	/**
	 * URI constructor.
	 *
	 * @param reference a URI reference
	 * @param isURL a boolean indicating whether <tt>reference</tt> is a URL.
	 */
	public URI( String reference, boolean isURL ) {
		this.reference = reference;
		this.isURL = isURL;
	}
	
	/**
	 * Get the String representation of this URI.
	 * @return the String representation of this URI.
	 */
	public String toString() {
		return reference;
	}
	
	/**
	 * Determine if this URI is a URL.
	 * @return boolean indicating whether this URI is a URL.
	 */
	public boolean isURL() {
		return isURL;
	}
	
	/**
	 * Get the URI reference.
	 * @return the URI reference.
	 */
	public String getReference() {
		return reference;
	}
	
	/**
	 * Set the URI reference.
	 * @param reference the URI reference.
	 */
	public void setReference( String reference ) {
		this.reference = reference;
	}
	
	/**
	 * Get the scheme component of the URI.
	 * @return the scheme component of the URI, or null if it could not be determined.
	 */
	public String getScheme()
	{
		String scheme = null;
		int index = reference.indexOf(":");
		if ( index != -1 )
			scheme = reference.substring( 0, index );
		return scheme;
	}
    
    /**
     * Get the URL encapsulated by this URI.
     *
     * @return the URL encapsulated by this URI.
     * @throws java.io.IOException if the URI cannot be represented as a URL.
     * @see java.net.URL
     */
    public URL getURL() throws IOException {
        return new URL( toString() );
    }
	
	/**
	 * Get the URL to the reference, looked up as a resource of this class.
	 * @return the URL to the reference, looked up as a resource of this class.
	 * @throws java.io.IOException if the resource could not be found.
	 */
	public URL getResource() throws IOException
	{
		// A reference starting with "/" is looked up from the classpath root, otherwise relative
		// to the package of the runtime class, which for FileURL is talon.util.net.
		URL url = getClass().getResource( toString() );
        if ( url == null ) {
            throw new IOException( "Could not find URI as a resource:  " + toString() );
        }
        System.out.println( "Found url: + " + url.toString() );
        return url;
	}
	
	/**
	 * Compare this URI to another object.
	 * @param obj an object to be compared.
	 * @return boolean indicating whether the two objects are the same.
	 */
	public boolean equals( Object obj )
	{
		// A plain String equal to the reference counts as equal, but String.equals never returns
		// true for a URI, so this equality is not symmetric.
		if ( obj instanceof String ) {
			String location = (String)obj;
			return toString().equals( location );
		} else if ( obj != null && getClass() == obj.getClass() ) {
			URI other = (URI)obj;
			return toString().equals( other.toString() );
		} else {
			return false;
		}
	}
	
	/**
	 * Get the hash code for this URI.
	 * @return the hash code for this URI.
	 */
	public int hashCode() {
		// Hashes the reference, matching equals; changing it via setReference changes the hash of
		// a URI already in a hashed collection.
		return toString().hashCode();
	}

}
