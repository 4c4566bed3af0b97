/*
 * Drives an Android Magnifier from positions packed as two floats per long.
 */
package unnamed;

import android.widget.Magnifier;

public final class PlatformMagnifier extends DragPayload {

    public PlatformMagnifier(Object obj, byte b) {
        super(obj, b);
    }

    @Override // unnamed.DragPayload
    public final void update(long j, long j2, float f) {
        Magnifier magnifier = (Magnifier) this.target;
        // A NaN zoom leaves the magnifier's current zoom unchanged.
        if (!Float.isNaN(f)) {
            magnifier.setZoom(f);
        }
        // The mask clears the sign bit of each half. Unless j2 then equals the fixed value, both
        // positions are passed to show, and otherwise only the source.
        if ((0x7fffffff7fffffffL & j2) != 9205357640488583168L) {
            // The high 32 bits hold the x float's bits and the low 32 bits hold y.
            magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
        } else {
            magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }
}
