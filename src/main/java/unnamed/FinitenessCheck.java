/*
 * Returns true when the source's packed value, with its sign bits masked off, differs from the
 * unspecified marker, and false when it matches. A marker carrying either sign therefore still
 * counts as unspecified. Both kinds run the same test.
 */
package unnamed;

public final class FinitenessCheck implements NoArgFunction {
   public final byte kind;
   public final FloatSource source;

   public FinitenessCheck(FloatSource source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   // The mask clears both sign bits; the constant is the packed (NaN, NaN) "unspecified" value.
   @Override
   public final Object invoke() {
      byte kind = this.kind;
      boolean unspecified = false;
      FloatSource source = this.source;
      boolean result;
      switch (kind) {
         case 0:
            result = unspecified;
            if ((0x7fffffff7fffffffL & source.packed()) != 9205357640488583168L) {
               result = true;
            }

            return result;
         default:
            result = unspecified;
            if ((0x7fffffff7fffffffL & source.packed()) != 9205357640488583168L) {
               result = true;
            }

            return result;
      }
   }
}
