/*
 * The photo preview loader of the photo import screen (a LaunchedEffect body keyed on photo, rotation
 * and crop): decodes the current photo (scaled down to at most about 1600 px), turns it by the rotation,
 * cuts the crop percentage from each edge and shows it; a photo that cannot be read clears the preview
 * and shows the error. transform is shared with the OCR read (PhotoActionsBar).
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.InputStream;

public final class LaunchBitmap implements TwoArgFunction {
    public final Uri uri;
    public final Context context;
    public final MutableState preview;
    public final MutableState rotation;
    public final MutableState crop;
    public final MutableState error;

    public LaunchBitmap(Uri uri, Context context, MutableState preview, MutableState rotation, MutableState crop, MutableState error,
            Object continuation) {
        this.uri = uri;
        this.context = context;
        this.preview = preview;
        this.rotation = rotation;
        this.crop = crop;
        this.error = error;
    }

    /** The bitmap turned by degrees, with percent cut from each edge. */
    public static Bitmap transform(Bitmap source, float degrees, int percent) {
        Bitmap turned = source;
        if (degrees % 360.0F != 0.0F) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        if (percent <= 0) {
            return turned;
        }
        int dx = turned.getWidth() * percent / 100;
        int dy = turned.getHeight() * percent / 100;
        return Bitmap.createBitmap(turned, dx, dy, Math.max(1, turned.getWidth() - 2 * dx), Math.max(1, turned.getHeight() - 2 * dy));
    }

    /** The photo at uri, sampled down to at most about 1600 px on its long side; null when unreadable. */
    public static Bitmap decode(Context context, Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1600) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object continuation) {
        if (uri == null) {
            preview.setValue(null);
            return kotlin.Unit.INSTANCE;
        }
        try {
            Bitmap bitmap = decode(context, uri);
            if (bitmap == null) {
                throw new IllegalStateException("unreadable image");
            }
            preview.setValue(transform(bitmap, ((Number) rotation.getValue()).floatValue(), ((Number) crop.getValue()).intValue()));
        } catch (Exception e) {
            preview.setValue(null);
            error.setValue("Could not open the photo: " + e.getMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
