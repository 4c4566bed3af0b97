/*
 * Stand-in for Compose UI's AnnotatedString.toClipEntry: the text as a plain-text ClipData.
 */
package unnamed;

import android.content.ClipData;

public final class ClipConversions {
    private ClipConversions() {
    }

    public static ClipData toClipItem(AnnotatedText text) {
        return ClipData.newPlainText("plain text", text.content);
    }
}
