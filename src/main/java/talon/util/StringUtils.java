package talon.util;

/**
 * string utilities
 */
public class StringUtils
{
  // --------------------------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------------------------

  /**
   * replaces every occurrence of from in string with to, literally
   */
  public static String replaceAll (
    String string,
    String from,
    String to)
  {
    // String.replace matches literally, unlike String.replaceAll, which takes a regex. An empty
    // from gives "abc" → "-a-b-c-" when to is "-".
    return string.replace(from, to);
  }
}
