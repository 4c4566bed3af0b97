/*
 * Keeps a string array through BasePreference and answers every lookup with a keyed result that
 * pairs the requested key with the fixed code 2.
 */
package unnamed;

public final class StringArrayHolder extends ParamParserBase implements ParameterFactory {

   public StringArrayHolder(String[] value) {
      super(value);
   }

   @Override
   public final PropertyParameter lookup(String preferenceKey) {
      // The stored array is not read here; only the key goes into the result.
      return new DelegationProperty(preferenceKey, (byte)2);
   }
}
