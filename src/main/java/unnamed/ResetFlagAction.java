/*
 * Zero-argument function that clears the owner's flag and returns Unit; both kind values take the
 * same path, so the kind byte does not change the outcome.
 */
package unnamed;
import kotlin.Unit;

public final class ResetFlagAction implements NoArgFunction {
   public final byte kind;
   public final FlagOwner owner;

   public ResetFlagAction(FlagOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      FlagOwner owner = this.owner;
      switch (kind) {
         case 0:
            owner.flag = false;
            return unit;
         default:
            owner.flag = false;
            return unit;
      }
   }
}
