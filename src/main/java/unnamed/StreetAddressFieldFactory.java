/*
 * Builds each field as a StreetAddressPreference labelled "STREET-ADDRESS" with selector byte 3,
 * then stores the given address on it.
 */
package unnamed;

public final class StreetAddressFieldFactory extends ParamParserBase implements PropertyFactory {
   public StreetAddressFieldFactory(String[] keys) {
      super(keys);
   }

   @Override
   public final ParsedProperty createField(PropertyParameters context, String address) {
      StreetAddressPreference preference = new StreetAddressPreference("STREET-ADDRESS", context, (byte) 3);
      preference.address = address;
      return preference;
   }
}
