/*
 * Stand-in for androidx.core's ViewCompat API 29 shim under its set-B name: a(view) =
 * view.getContentCaptureSession().
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class jw {
    private jw() {
    }

    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
