/*
 * ql0: the view whose handler (g) TaskAction kind 14 takes a pending ViewRunnable off when its job ends.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ql0 {
    public final Handler g = new Handler(Looper.getMainLooper());
}
