/*
 * Compares two values structurally and keeps the outcome in a single sticky flag instead of
 * returning it. A caller constructs an instance, calls deepEquals once or more, and then reads
 * equal. Once any call clears the flag, every later call returns at once, so one instance can
 * check several pairs and report whether all of them matched. Non-array values go through equals,
 * arrays of the same runtime class are compared element by element, and reference arrays recurse
 * into deepEquals for each pair of elements.
 */
package unnamed;

import java.util.ArrayList;

public final class DeepEquals {
    /**
     * Starts true and only ever moves from true to false during comparisons, so it reflects every
     * deepEquals call made so far on this instance.
     */
    public boolean equal;

    static {
        ThreadLocal.withInitial(new InitialValueSupplier((byte) 1));
    }

    public DeepEquals() {
        this.equal = true;
        new ArrayList<>(1).add(String.class);
    }

    /**
     * Returns nothing; the verdict is left in equal. Branches are tried in order: identity, null,
     * non-array, class mismatch, each primitive array type, and finally reference arrays. Every
     * array type that reaches the last branch has reference elements, so it is an Object[].
     */
    public final void deepEquals(Object obj, Object obj2) {
        int i = 0;
        // A cleared flag short-circuits everything. The same reference, including two nulls,
        // counts as equal without touching the flag.
        if (!this.equal || obj == obj2) {
            return;
        }
        // Exactly one side is null here, because the identical-reference case has already
        // returned.
        if (obj == null || obj2 == null) {
            this.equal = false;
        } else if (!obj.getClass().isArray()) {
            this.equal = obj.equals(obj2);
        } else if (obj.getClass() != obj2.getClass()) {
            this.equal = false;
        } else if (obj instanceof long[]) {
            long[] jArr = (long[]) obj;
            long[] jArr2 = (long[]) obj2;
            if (this.equal && jArr != jArr2) {
                if (jArr.length != jArr2.length) {
                    this.equal = false;
                    return;
                }
                for (int i2 = 0; i2 < jArr.length; i2++) {
                    if (!this.equal) {
                        return;
                    }
                    long j = jArr[i2];
                    long j2 = jArr2[i2];
                    if (this.equal) {
                        this.equal = j == j2;
                    }
                }
            }
        } else if (obj instanceof int[]) {
            int[] iArr = (int[]) obj;
            int[] iArr2 = (int[]) obj2;
            if (this.equal && iArr != iArr2) {
                if (iArr.length != iArr2.length) {
                    this.equal = false;
                    return;
                }
                for (int i3 = 0; i3 < iArr.length; i3++) {
                    if (!this.equal) {
                        return;
                    }
                    int i4 = iArr[i3];
                    int i5 = iArr2[i3];
                    if (this.equal) {
                        this.equal = i4 == i5;
                    }
                }
            }
        } else if (obj instanceof short[]) {
            short[] sArr = (short[]) obj;
            short[] sArr2 = (short[]) obj2;
            if (this.equal && sArr != sArr2) {
                if (sArr.length != sArr2.length) {
                    this.equal = false;
                    return;
                }
                for (int i6 = 0; i6 < sArr.length; i6++) {
                    if (!this.equal) {
                        return;
                    }
                    short s = sArr[i6];
                    short s2 = sArr2[i6];
                    if (this.equal) {
                        this.equal = s == s2;
                    }
                }
            }
        } else if (obj instanceof char[]) {
            char[] cArr = (char[]) obj;
            char[] cArr2 = (char[]) obj2;
            if (this.equal && cArr != cArr2) {
                if (cArr.length != cArr2.length) {
                    this.equal = false;
                    return;
                }
                for (int i7 = 0; i7 < cArr.length; i7++) {
                    if (!this.equal) {
                        return;
                    }
                    char c = cArr[i7];
                    char c2 = cArr2[i7];
                    if (this.equal) {
                        this.equal = c == c2;
                    }
                }
            }
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            byte[] bArr2 = (byte[]) obj2;
            if (this.equal && bArr != bArr2) {
                if (bArr.length != bArr2.length) {
                    this.equal = false;
                    return;
                }
                for (int i8 = 0; i8 < bArr.length; i8++) {
                    if (!this.equal) {
                        return;
                    }
                    byte b = bArr[i8];
                    byte b2 = bArr2[i8];
                    if (this.equal) {
                        this.equal = b == b2;
                    }
                }
            }
        } else if (obj instanceof double[]) {
            double[] dArr = (double[]) obj;
            double[] dArr2 = (double[]) obj2;
            if (this.equal && dArr != dArr2) {
                if (dArr.length != dArr2.length) {
                    this.equal = false;
                    return;
                }
                for (int i9 = 0; i9 < dArr.length; i9++) {
                    if (!this.equal) {
                        return;
                    }
                    double d = dArr[i9];
                    double d2 = dArr2[i9];
                    if (this.equal) {
                        // Doubles are compared by bit pattern rather than with ==, so NaN matches
                        // NaN while 0.0 and -0.0 do not match.
                        long doubleToLongBits = Double.doubleToLongBits(d);
                        long doubleToLongBits2 = Double.doubleToLongBits(d2);
                        if (this.equal) {
                            this.equal = doubleToLongBits == doubleToLongBits2;
                        }
                    }
                }
            }
        } else if (obj instanceof float[]) {
            float[] fArr = (float[]) obj;
            float[] fArr2 = (float[]) obj2;
            if (this.equal && fArr != fArr2) {
                if (fArr.length != fArr2.length) {
                    this.equal = false;
                    return;
                } else {
                    for (int i10 = 0; i10 < fArr.length; i10++) {
                        if (!this.equal) {
                            return;
                        }
                        float f = fArr[i10];
                        float f2 = fArr2[i10];
                        if (this.equal) {
                            // Floats follow the same bit-pattern rule as doubles, using their int
                            // bits.
                            int floatToIntBits = Float.floatToIntBits(f);
                            int floatToIntBits2 = Float.floatToIntBits(f2);
                            if (this.equal) {
                                this.equal = floatToIntBits == floatToIntBits2;
                            }
                        }
                    }
                    return;
                }
            }
            return;
        } else if (obj instanceof boolean[]) {
            boolean[] zArr = (boolean[]) obj;
            boolean[] zArr2 = (boolean[]) obj2;
            if (this.equal && zArr != zArr2) {
                if (zArr.length != zArr2.length) {
                    this.equal = false;
                    return;
                }
                for (int i11 = 0; i11 < zArr.length; i11++) {
                    if (!this.equal) {
                        return;
                    }
                    boolean z = zArr[i11];
                    boolean z2 = zArr2[i11];
                    if (this.equal) {
                        this.equal = z == z2;
                    }
                }
            }
        } else {
            // Arrays nested inside are compared by the recursive call, so {new int[]{1}} equals
            // {new int[]{1}} even though the inner arrays are distinct objects.
            Object[] objArr = (Object[]) obj;
            Object[] objArr2 = (Object[]) obj2;
            if (this.equal && objArr != objArr2) {
                if (objArr.length != objArr2.length) {
                    this.equal = false;
                    return;
                }
                // The loop also tests equal, so it stops right after the first element pair that
                // clears it.
                while (i < objArr.length && this.equal) {
                    deepEquals(objArr[i], objArr2[i]);
                    i++;
                }
            }
        }
    }
}
