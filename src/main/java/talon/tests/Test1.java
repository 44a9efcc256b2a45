package talon.tests;

import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.ComponentFactory;
import talon.ComponentHandle;

public class Test1
  extends AbstractTestlet
{
  /**
   * Caches the looked-up class so that later initialize calls skip Class.forName.
   */
  static Class cachedTalonPropertyManagerClass;

  public void initialize (TestletContext context)
    throws Exception
  {
    //
    // test access to the TalonPropertyManager
    //
    Class clazz = cachedTalonPropertyManagerClass == null ?
                      cachedTalonPropertyManagerClass = classForName("talon.implementations.TalonPropertyManager") :
                          cachedTalonPropertyManagerClass;


    ComponentHandle ch = new ComponentHandle(clazz);
    // The project property is set before the handle reaches the factory.
    ch.getInitProperties().setProperty("project", "talon");

    ComponentFactory.getInstance(ch);
  }

  static Class classForName (String name)
    {
      try { 
          return Class.forName(name);
      }
      catch (ClassNotFoundException e) {
          // A missing class is rethrown as an unchecked error, so callers need no checked catch.
          throw new NoClassDefFoundError(e.getMessage());
      }
    }

}
