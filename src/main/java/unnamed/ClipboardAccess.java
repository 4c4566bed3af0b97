/*
 * Wraps the Android clipboard behind ClipboardProvider. It looks up the system ClipboardManager on
 * first use and caches it for later calls.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardAccess implements ClipboardProvider {
    public ClipboardManager clipboardManager;
    public final Context context;

    public ClipboardAccess(Context context) {
        this.context = context;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager manager = this.clipboardManager;
        if (manager == null) {
            // The lookup runs only while the cached field is null. A null service result is cast
            // and stored as null, so the lookup is tried again on the next call.
            Object systemService = context.getSystemService("clipboard");
            manager = (ClipboardManager) systemService;
            this.clipboardManager = manager;
        }
        return manager;
    }

    /** Puts clip on the Android clipboard (Compose's Clipboard.setClipEntry). */
    @Override
    public void setClip(android.content.ClipData clip) {
        getClipboardManager().setPrimaryClip(clip);
    }
}
