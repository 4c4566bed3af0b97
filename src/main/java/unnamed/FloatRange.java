/*
 * Range from 0 to end, compared by value, where any negative or NaN end counts as one empty range.
 */
package unnamed;

public final class FloatRange {
    public final float end;

    public FloatRange(float end) {
        this.end = end;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            float end = this.end;
            // All empty ranges are equal.
            if (!(0.0f <= end) && !(0.0f <= ((FloatRange) obj).end) || end == ((FloatRange) obj).end) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        float end = this.end;
        // Every empty range hashes to -1, matching equals; e.g. end -3 and NaN both give -1.
        return !(0.0f <= end) ? -1 : (Float.hashCode(0.0f) * 31) + Float.hashCode(end);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints e.g. 0.0..2.5, and prints the raw end even for an empty range.
        return "0.0.." + this.end;
    }
}
