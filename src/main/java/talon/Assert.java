/*
 * Static assertion helpers. Every check ends in assertCondition, which throws an unchecked
 * RuntimeException carrying the given message when the expression is false.
 */
package talon;

public class Assert {
   
   public static void assertTrue(boolean expression, String message) throws RuntimeException {
      assertCondition(expression, message, true);
   }
  
   public static void assertNotNull(Object object) throws RuntimeException {
      assertNotNull(object, "Passed null object.");      
   }
   
   public static void assertNotNull(Object object, String message) throws RuntimeException {
      assertTrue(object != null, message);   
   }
   
   /**
    * Passing false for exception turns the check off, so a false expression is then ignored.
    */
   public static void assertCondition(boolean expression, String message, boolean exception) {
      if (!expression && exception) {
         throw new RuntimeException(message);
      }    
   } 
}
