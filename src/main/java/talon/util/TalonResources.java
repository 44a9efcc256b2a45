/*
 * Process-wide holder for a shared ResourceMapper and TalonPropertyManager, reached through a
 * lazily created singleton. The mapper starts as a DirectoryResourceMapper rooted at "/", and the
 * property manager stays null until setTalonPropertyManager is called.
 */
package talon.util;

import talon.implementations.TalonPropertyManager;
import talon.resources.DirectoryResourceMapper;
import talon.resources.ResourceMapper;

/**
 * utility class that holds the static state for commonly used UtilComponent objects
 */
public class TalonResources
{

  // --------------------------------------------------------------------------------
  // CLASS VARIABLES
  // --------------------------------------------------------------------------------

    public static final String TALON_PROPERTIES_KEY     = "talon.properties";
  /**
   * Stays null until the first getInstance call creates it.
   */
  private static TalonResources instance   = null;

  // --------------------------------------------------------------------------------
  // INSTANCE VARIABLES
  // --------------------------------------------------------------------------------

  private ResourceMapper rm               = new DirectoryResourceMapper();
  /**
   * getTalonPropertyManager returns null until a manager has been set.
   */
  private TalonPropertyManager tpm            = null;

  // --------------------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // --------------------------------------------------------------------------------

  public static TalonResources getInstance ()
  {
    // The instance and its default mapper exist only after the first call. Later calls return that
    // same object.
    if (instance == null) {
        instance = new TalonResources();
    }

    return instance;
  }

  // --------------------------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------------------------

  public ResourceMapper getResourceMapper ()
  {
    return rm;
  }

  public void setResourceMapper (ResourceMapper rm)
  {
    // The instance is shared, so the new mapper is what every later getResourceMapper caller
    // receives. Null is not rejected.
    this.rm = rm;
  }

  public TalonPropertyManager getTalonPropertyManager ()
  {
    return tpm;
  }

  public void setTalonPropertyManager (TalonPropertyManager tpm)
  {
    this.tpm = tpm;
  }

}
