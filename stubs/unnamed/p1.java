/*
 * Stand-in for androidx.core's ViewCompat API 30 shim under its set-B name: g(view) =
 * setImportantForContentCapture(view, IMPORTANT_FOR_CONTENT_CAPTURE_YES).
 */
package unnamed;

import android.view.View;

public final class p1 {
    private p1() {
    }

    public static void g(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
