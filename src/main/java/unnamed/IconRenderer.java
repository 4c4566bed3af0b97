/*
 * The composable that shows a Drawable as an icon; EqualityPolicy.ComposeDrawableIcon is it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface IconRenderer {
    void ComposeDrawableIcon(Drawable drawable, Composer composer, int changedMask);
}
