/*
 * Instance versions of the static assertions, giving subclasses the Assertable methods. assertTrue
 * and both assertNotNull overloads all end in the overridable assertCondition.
 */
package talon;

import talon.interfaces.Assertable;

public abstract class BaseAssertable implements Assertable {
     
   public void assertTrue(boolean expression, String message) throws RuntimeException {
      assertCondition(expression, message, true);
   }
  
   public void assertNotNull(Object object) throws RuntimeException {
      assertNotNull(object, "The given object is null.");      
   }
   
   public void assertNotNull(Object object, String message) throws RuntimeException {
      assertTrue(object != null, message);   
   }
   
   /**
    * Subclasses that override this change how all three other methods behave, because they reach
    * it through virtual calls.
    */
   public void assertCondition(boolean expression, String message, boolean exception) {
      if (!expression && exception) {
         throw new RuntimeException(message);
      }    
   } 
}
