/*
 * Reads text from an image as a coroutine body. It loads a bitmap from the URI at the given scale
 * and sample size, makes sure eng.traineddata sits under the app's files directory, starts a
 * TessBaseAPI there, runs preprocess on the bitmap, sets the result as the image and returns what
 * postprocess produces from the API. The d() call and the bitmap recycling run in finally blocks
 * on every path.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.googlecode.tesseract.android.TessBaseAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class OcrTask extends SuspendLambda implements TwoArgFunction
{
    public final Context context;
    public final Uri uri;
    public final float scale;
    public final int sampleSize;
    public final OneArgFunction preprocess;
    public final OneArgFunction postprocess;
    
    public OcrTask(final Context context, final Uri uri, final float scale, final int sampleSize, final OneArgFunction preprocess, final OneArgFunction postprocess, final Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.scale = scale;
        this.sampleSize = sampleSize;
        this.preprocess = preprocess;
        this.postprocess = postprocess;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // createCopy binds a new task to the given continuation, so each invoke runs its own copy
        // over the same captured arguments.
        return ((OcrTask)this.createCopy((Continuation)o2, (CoroutineScope)o)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation createCopy(final Continuation continuation, final Object o) {
        return new OcrTask(this.context, this.uri, this.scale, this.sampleSize, this.preprocess, this.postprocess, continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            ResultChecks.throwOnFailure(o);
            final Bitmap bitmap = BitmapLoader.load(this.context, this.uri, this.scale, this.sampleSize);
            final File file = new File(this.context.getFilesDir(), "ocr");
            final File file2 = new File(file, "tessdata");
            // The result of mkdirs is not checked; if the directory is still missing afterwards,
            // opening the output stream below throws and the task fails.
            file2.mkdirs();
            final File file3 = new File(file2, "eng.traineddata");
            // Copy the bundled language data unless a copy of the expected size is present.
            if (!file3.exists() || file3.length() != 4113088L) {
                try {
                final InputStream open = this.context.getAssets().open("tessdata/eng.traineddata");
                try {
                    // On a copy error, the output stream and then the input stream are closed with
                    // the error attached, and the error is rethrown; on success, they are closed
                    // in the same order, output before input.
                    final FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    try {
                        ComposeRuntime.copyTo(open, fileOutputStream);
                    }
                    catch (final Throwable t) {
                        CloseUtilsKt.closeFinally(fileOutputStream, t);
                        throw t;
                    }
                    fileOutputStream.close();
                }
                catch (final Throwable t) {
                    CloseUtilsKt.closeFinally(open, t);
                    throw t;
                }
                open.close();
                }
                catch (final Throwable copyError) {
                    bitmap.recycle();
                    throw copyError;
                }
            }
            final TessBaseAPI tessBaseAPI = new TessBaseAPI();
            try {
                // The path passed is the ocr directory, the parent of tessdata, not tessdata
                // itself. A false result stops the task with IllegalStateException, and the
                // finally below still calls d and recycles the bitmap.
                if (!tessBaseAPI.c(file.getAbsolutePath())) {
                    throw new IllegalStateException("OCR could not start");
                }
                final Bitmap processed = (Bitmap)this.preprocess.invoke(bitmap);
                try {
                    tessBaseAPI.setImage(processed);
                    return this.postprocess.invoke(tessBaseAPI);
                }
                finally {
                    // preprocess may return the input bitmap itself, so the result is recycled
                    // only when it is a different object; the outer finally recycles the original.
                    if (processed != bitmap) {
                        processed.recycle();
                    }
                }
            }
            finally {
                tessBaseAPI.d();
                bitmap.recycle();
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
