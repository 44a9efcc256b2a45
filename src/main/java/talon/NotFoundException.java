/*
 * Subtype of TalonException that adds only constructors and carries no extra state.
 */
package talon;

public class NotFoundException extends TalonException {

	public NotFoundException(){}
	
	public NotFoundException(String message) {
		super(message);	
	}            
}
