/*
 * Single shared PackageValidator instance whose text form is always "Idle()".
 */
package unnamed;

public final class Idle extends PackageValidator {
   public static final Idle INSTANCE = new Idle();

   @Override
   public final String toString() {
      return "Idle()";
   }
}
