/*
 * Loads a thumbnail of the image at a content uri: decodes it with a sample size that brings its
 * longer side near size, then scales it by scale (1 = as decoded). Null when it cannot be read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class ThumbnailLoader {
    private ThumbnailLoader() {
    }

    public static Bitmap load(Context context, Uri uri, float scale, int size) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (size > 0 && longer / (sample * 2) >= size) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null || scale <= 0f || scale == 1f) {
                return bitmap;
            }
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            return Bitmap.createScaledBitmap(bitmap, w, h, true);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
