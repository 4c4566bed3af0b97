/*
 * Maps vCard ENCODING parameter values to shared VCardEncoding constants, matching without regard
 * to case, and builds a new VCardEncoding for any other value; the constructor passes the raw
 * values array to ParamParserBase.
 */
package unnamed;

public final class EncodingParamParser extends ParamParserBase implements ParameterFactory {
   @Override
   public final PropertyParameter parseEncoding(String name) {
      // The ROOT locale keeps the casing fixed; under Turkish rules, for example, "binary" would
      // not uppercase to "BINARY".
      String upper = name.toUpperCase(java.util.Locale.ROOT);
      switch (upper) {
         case "QUOTED-PRINTABLE":
            return VCardEncoding.QUOTED_PRINTABLE;
         case "7BIT":
            return VCardEncoding.SEVEN_BIT;
         case "8BIT":
            return VCardEncoding.EIGHT_BIT;
         case "BASE64":
            return VCardEncoding.BASE64;
         case "BINARY":
            return VCardEncoding.BINARY;
         default:
            // Unrecognized values keep the caller's original casing, not the uppercased form.
            return new VCardEncoding(name);
      }
   }

   public EncodingParamParser(String[] values) {
      super(values);
   }
}
