/*
 * Holds six long values with value equality: equals compares parts 1 to 6 in order through
 * LongEquality.equal and stops at the first mismatch.
 */
package unnamed;

public final class LongSixTuple
{
    public final long part1;
    public final long part2;
    public final long part3;
    public final long part4;
    public final long part5;
    public final long part6;
    
    public LongSixTuple(final long part1, final long part2, final long part3, final long part4, final long part5, final long part6) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof LongSixTuple) {
            final LongSixTuple LongSixTuple = (LongSixTuple)o;
            final int marker = ColorValue.marker;
            return LongEquality.equal(this.part1, LongSixTuple.part1) && LongEquality.equal(this.part2, LongSixTuple.part2) && LongEquality.equal(this.part3, LongSixTuple.part3) && LongEquality.equal(this.part4, LongSixTuple.part4) && LongEquality.equal(this.part5, LongSixTuple.part5) && LongEquality.equal(this.part6, LongSixTuple.part6);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The hash starts from part1's hash times 31, folds parts 2 to 5 through mixLong with
        // multiplier 31, and adds Long.hashCode(part6) last, so part6 alone is not multiplied.
        final int hashCode = Long.hashCode(this.part1);
        final int marker = ColorValue.marker;
        return Long.hashCode(this.part6) + JsonUtils.mixLong(JsonUtils.mixLong(JsonUtils.mixLong(JsonUtils.mixLong(hashCode * 31, 31, this.part2), 31, this.part3), 31, this.part4), 31, this.part5);
    }
}
