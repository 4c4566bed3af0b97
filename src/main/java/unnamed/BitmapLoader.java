/*
 * Loads the photo that OCR reads (OcrTask): the image at uri, sampled down like the preview
 * (LaunchBitmap.decode), turned by degrees and with percent cut from each edge (LaunchBitmap.transform),
 * so the text is read from the photo as the screen shows it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap load(Context context, Uri uri, float degrees, int percent) throws Exception {
        Bitmap photo = LaunchBitmap.decode(context, uri);
        if (photo == null) {
            throw new IllegalStateException("unreadable image");
        }
        return LaunchBitmap.transform(photo, degrees, percent);
    }
}
