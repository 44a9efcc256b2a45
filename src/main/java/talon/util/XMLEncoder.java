package talon.util;

/**
 * a utility to escape special XML characters
 */
public class XMLEncoder
{
  public static final String encode (String string)
  {
    // '&' must be escaped first so the entities added below are not escaped again
    string      = StringUtils.replaceAll(string, "&", "&amp;");
    string      = StringUtils.replaceAll(string, "<", "&lt;");
    string      = StringUtils.replaceAll(string, ">", "&gt;");
    // Quotes are left unescaped, so the result fits element text rather than quoted attribute
    // values.
    return string;
  }
}
