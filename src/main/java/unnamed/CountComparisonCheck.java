/*
 * Answers one of two yes/no checks on a position and total pair, picked by mode: whether the
 * position is still below the total, or whether it is above zero. With position 3 and total 5 both
 * give true; position 5 fails the first check and position 0 fails the second.
 */
package unnamed;

public final class CountComparisonCheck implements NoArgFunction {

   public final byte mode;
   public final PositionState counts;

   public CountComparisonCheck(PositionState counts, byte mode) {
      this.mode = mode;
      this.counts = counts;
   }

   @Override
   public final Object run() {
      switch (this.mode) {
         case 0:
            // position < total, so position 4 with total 5 gives true and position 5 gives false.
            return Boolean.valueOf(this.counts.position.getIntValue() < counts.total.getIntValue());
         default:
            // Any mode other than 0 runs this check, which is false only at position 0 or below.
            return Boolean.valueOf(counts.position.getIntValue() > 0);
      }
   }
}
