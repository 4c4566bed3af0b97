/*
 * Stand-in for Compose UI's BitmapPainter (obfuscated name): the bitmap an Image shows.
 */
package unnamed;

import android.graphics.Bitmap;

public final class h8 {
    public final Bitmap bitmap;

    public h8(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return "BitmapPainter(" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
    }
}
