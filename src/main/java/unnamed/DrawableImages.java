/*
 * The drawable-icon composable under the name DrawableLayer calls it (DrawableImages.DEFAULT.render):
 * hands on to EqualityPolicy.ComposeDrawableIcon, the one composable that shows a Drawable as an icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableImages {
    public static final DrawableImages DEFAULT = new DrawableImages();

    private DrawableImages() {
    }

    public void render(Drawable drawable, Composer composer, int changedMask) {
        EqualityPolicy.KIND_ZERO.ComposeDrawableIcon(drawable, composer, changedMask);
    }
}
