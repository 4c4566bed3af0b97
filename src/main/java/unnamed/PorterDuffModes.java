/*
 * Compose UI's BlendMode.toPorterDuffMode (AndroidBlendMode.android.kt): the PorterDuff mode that
 * PaintWrapper uses below API 29, where a paint has no BlendMode. Modes without a PorterDuff
 * counterpart fall back to SRC_OVER, as Compose's do.
 */
package unnamed;

import android.graphics.PorterDuff;

public final class PorterDuffModes {
    private PorterDuffModes() {
    }

    /** Compose's BlendMode value (Clear 0 ... Luminosity 28) as a PorterDuff.Mode. */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            // Modulate: PorterDuff's MULTIPLY multiplies the components, which is Compose's Modulate.
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
