/*
 * Wraps one autofill type as a byte; equality, hash and text all come from that byte. The
 * constructor keeps only the low eight bits, so 300 becomes 44 and equals a wrapper built from 44.
 */
package unnamed;

public final class AndroidContentDataType {
    public final byte autofillType;

    public AndroidContentDataType(int i) {
        this.autofillType = (byte) i;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (obj instanceof AndroidContentDataType) {
            return this.autofillType == ((AndroidContentDataType) obj).autofillType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return java.lang.Integer.hashCode(this.autofillType);
    }

    @Override
    public final java.lang.String toString() {
        return FormatOps.d(this.autofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
