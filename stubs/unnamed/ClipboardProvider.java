/*
 * Stand-in for Compose UI's Clipboard: setClip puts a ClipData on the clipboard. ClipboardAccess (the
 * Android clipboard through a context) implements it.
 */
package unnamed;

import android.content.ClipData;

public interface ClipboardProvider {
    void setClip(ClipData clip);
}
