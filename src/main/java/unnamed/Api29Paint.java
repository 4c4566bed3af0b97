/*
 * Compose UI's WrapperVerificationHelperMethods for Paint on API 29 and later (AndroidPaint's
 * Api29 calls): reads and writes a paint's colour as a colour long and sets its blend mode. helper
 * is the one instance PaintWrapper calls. A Compose colour long and an Android colour long share one
 * layout (an sRGB colour is its ARGB int in the upper 32 bits, colour space id 0), and Compose's
 * BlendMode values 0..28 follow the order of android.graphics.BlendMode.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class Api29Paint {
    public static final Api29Paint helper = new Api29Paint();

    private Api29Paint() {
    }

    public long readColor(Paint paint) {
        return paint.getColorLong();
    }

    public void writeColor(Paint paint, long color) {
        paint.setColor(color);
    }

    /** Compose's BlendMode value as the platform's BlendMode; a value outside 0..28 gives SRC_OVER (3). */
    public void writeBlendMode(Paint paint, int mode) {
        BlendMode[] modes = BlendMode.values();
        paint.setBlendMode(mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER);
    }
}
