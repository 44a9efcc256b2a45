/*
 * Checked exception with its own message field, which getMessage returns. Nested TalonExceptions
 * are collapsed to their stored reason, and every printStackTrace variant prints that reason's
 * trace after this one's.
 */
package talon;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
  * Exception thrown by TALON.
  * This class extends Exception and will contain nested exceptions.
  */
public class TalonException extends Exception {
   
   public TalonException() {}
   
  private Throwable reason = null;
  private String message = null;
  
  public TalonException(String message) {
     this.setMessage(message);
  }
  
  public TalonException(Throwable reason) {
     this(null, reason);
  }
  
  /**
   * Example: passing only an IOException whose message is "disk" stores it as the reason. The
   * message then becomes "See attached nested exeception ( java.io.IOException ):  disk".
   */
  public TalonException(String message, Throwable reason) {
    super(message);
     
    // A wrapped TalonException that has no reason of its own yields a null reason here.
    if (reason instanceof TalonException) {
      this.reason = ((TalonException)reason).getReason();
    } else {
      this.reason = reason;
    }
      
    if (message == null && this.reason != null) {
      message = this.reason.getMessage();
    }
    
    if (this.reason != null) {
      setMessage("See attached nested exeception ( "+this.reason.getClass().getName()+" ):  " + message);
    } else {
      setMessage(message);
    }  

  }
  
  public void printStackTrace() {
    super.printStackTrace();
    if (this.reason != null) {
      this.reason.printStackTrace();
    }
  }
  
  public void printStackTrace(PrintStream s) {
    super.printStackTrace(s);
    if (this.reason != null) {
      this.reason.printStackTrace(s);
    }
  }
  
  public void printStackTrace(PrintWriter s) {
    super.printStackTrace(s);
    if (this.reason != null) {
      this.reason.printStackTrace(s);
    }
  }
  
  public Throwable getReason() {
    return reason;
  }
  
  /**
   * Returns the field, not Throwable's message, so setMessage changes what callers see.
   */
  public String getMessage() {
    return message;
  }
  
  public void setMessage(String message) {
    this.message = message;
  }
  
}
