/*
 * Stand-in for Compose UI's CompositionLocals.kt as a selection container reads them: LocalClipboard,
 * LocalHapticFeedback and LocalTextToolbar. Unless a host provides one, the clipboard keeps the last
 * clip in memory (lastClip), and haptics and toolbar do nothing.
 */
package unnamed;

import android.content.ClipData;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** The clip the default clipboard was given last (null before any copy). */
    public static volatile ClipData lastClip;

    public static final CompositionLocal<Object> clipboard = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> (ClipboardProvider) clip -> lastClip = clip,
            "LocalClipboard");
    public static final CompositionLocal<Object> haptics = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> HapticHandle.NONE, "LocalHapticFeedback");
    public static final CompositionLocal<Object> toolbar = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> ToolbarHandle.HIDDEN, "LocalTextToolbar");
}
