/*
 * Stand-in for Compose UI's AndroidImageBitmap (Bitmap.asImageBitmap()): an ImageBitmap over an Android
 * Bitmap. Nothing is drawn on the host; an Image node shows it by its size.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public String toString() {
        return "Bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
