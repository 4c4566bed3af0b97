/*
 * Accumulates a hash code by multiply-and-add. The hash starts at 17, and each appended value
 * multiplies the running hash by 37 and adds an int derived from that value. Arrays are walked
 * element by element, and object arrays recurse through append. equals and hashCode look only at
 * the running hash, so two builders fed the same sequence compare equal.
 */
package unnamed;

public final class HashCodeBuilder {
    /**
     * Running hash; int arithmetic wraps silently on overflow, so large inputs still yield a
     * defined value.
     */
    public int hash;

    static {
        ThreadLocal.withInitial(new CacheSupplier((byte) 1));
    }

    public HashCodeBuilder() {
        this.hash = 17;
    }

    public final void append(Object obj) {
        // A null value only multiplies the hash, so a fresh builder goes from 17 to 629.
        if (obj == null) {
            this.hash *= 37;
            return;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof long[]) {
                long[] values = (long[]) obj;
                int length = values.length;
                int index = 0;
                while (index < length) {
                    long value = values[index];
                    int scaled = this.hash * 37;
                    // Folds the high and low halves of the long with XOR. The int cast keeps only
                    // the low 32 bits, so the signed shift gives the same result as Long.hashCode.
                    int folded = (int) (value ^ (value >> 32));
                    index++;
                    this.hash = scaled + folded;
                }
            } else if (obj instanceof int[]) {
                int[] values = (int[]) obj;
                int length = values.length;
                int index = 0;
                while (index < length) {
                    int value = values[index];
                    int scaled = this.hash * 37;
                    index++;
                    // For example, int[]{1, 2} on a fresh builder gives 17*37+1 = 630, then
                    // 630*37+2 = 23312.
                    this.hash = scaled + value;
                }
            } else if (obj instanceof short[]) {
                short[] values = (short[]) obj;
                int length = values.length;
                int index = 0;
                while (index < length) {
                    short value = values[index];
                    int scaled = this.hash * 37;
                    index++;
                    this.hash = scaled + value;
                }
            } else if (obj instanceof char[]) {
                char[] values = (char[]) obj;
                int length = values.length;
                int index = 0;
                while (index < length) {
                    char value = values[index];
                    int scaled = this.hash * 37;
                    index++;
                    this.hash = scaled + value;
                }
            } else if (obj instanceof byte[]) {
                byte[] values = (byte[]) obj;
                int length = values.length;
                int index = 0;
                while (index < length) {
                    byte value = values[index];
                    int scaled = this.hash * 37;
                    index++;
                    this.hash = scaled + value;
                }
            } else if (obj instanceof double[]) {
                double[] values = (double[]) obj;
                int length = values.length;
                int index = 0;
                while (index < length) {
                    // Doubles are hashed through their bit pattern and folded like longs, so equal
                    // doubles always add the same amount.
                    long bits = Double.doubleToLongBits(values[index]);
                    int scaled = this.hash * 37;
                    int folded = (int) (bits ^ (bits >> 32));
                    index++;
                    this.hash = scaled + folded;
                }
            } else if (obj instanceof float[]) {
                float[] values = (float[]) obj;
                int length = values.length;
                int index = 0;
                while (index < length) {
                    float value = values[index];
                    int scaled = this.hash * 37;
                    // Floats add their raw bit pattern from Float.floatToIntBits.
                    int bits = Float.floatToIntBits(value);
                    index++;
                    this.hash = scaled + bits;
                }
            } else if (obj instanceof boolean[]) {
                boolean[] values = (boolean[]) obj;
                int length = values.length;
                int index = 0;
                while (index < length) {
                    boolean value = values[index];
                    int current = this.hash;
                    // false counts as 1, true as 0
                    int flag = !value ? 1 : 0;
                    index++;
                    this.hash = (current * 37) + flag;
                }
            } else {
                // Every primitive array type is handled above, so any remaining array is a
                // reference array; each element is appended recursively, which hashes nested
                // arrays by content.
                Object[] values = (Object[]) obj;
                int length = values.length;
                int index = 0;
                while (index < length) {
                    append(values[index]);
                    index++;
                }
            }
        } else {
            // Any non-array object adds its own hashCode.
            int scaled = this.hash * 37;
            this.hash = obj.hashCode() + scaled;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the stored hash is compared, so builders fed different inputs that happen to
        // collide are equal.
        boolean result = true;
        if (this != obj) {
            if (!(obj instanceof HashCodeBuilder)) {
                result = false;
            } else {
                HashCodeBuilder other = (HashCodeBuilder) obj;
                result = this.hash == other.hash;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    // leaves the hash at zero
    public HashCodeBuilder(int unused) {}
}
