/*
 * Result that is always ready and never pending; normalize returns the same instance and toString
 * defers to ResultBase.
 */
package unnamed;

public final class ResolvedResult extends ResultBase implements SuspendMarker {
   @Override
   public final boolean isPending() {
      return false;
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final ResolvedResult normalize() {
      return this;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
