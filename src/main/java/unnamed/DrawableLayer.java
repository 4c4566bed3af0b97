/*
 * A three-argument composable lambda that draws the stored Drawable through
 * DrawableImages.DEFAULT; every mode value takes the same path.
 */
package unnamed;
import kotlin.Unit;

import android.graphics.drawable.Drawable;

public final class DrawableLayer implements ComposeFunction3 {
    public final byte mode;
    public final Drawable drawable;

    public DrawableLayer(Drawable drawable, byte mode) {
        this.mode = mode;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Drawable drawable = this.drawable;

        switch (mode) {
            case 0: {
                long color = ((ColorValue) v1).value;
                Composer composer = (Composer) v2;
                int flags = ((Number) v3).intValue();
                // Draws only when composer.shouldExecute allows it. The second argument is false
                // only when bits 0x01 and 0x10 together equal 0x10: for example, flags 16 gives
                // false, while 17 or 0 give true. When execution is not allowed, the group is
                // skipped without drawing.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    DrawableImages.DEFAULT.render(drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                long color = ((ColorValue) v1).value;
                Composer composer = (Composer) v2;
                int flags = ((Number) v3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    DrawableImages.DEFAULT.render(drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
