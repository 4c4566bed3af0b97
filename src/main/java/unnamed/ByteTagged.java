/*
 * Abstract holder of one byte, read back as a signed int and rendered through LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class ByteTagged implements IntValued, Serializable {
    public final byte value;

    public ByteTagged(int i) {
        // Only the low 8 bits are kept, so 200 is stored and returned as -56.
        this.value = (byte) i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.render(this);
    }
}
