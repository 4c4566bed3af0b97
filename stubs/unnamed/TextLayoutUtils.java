/*
 * Stand-in for Compose foundation's getLineHeight(TextLayoutResult, offset): the height of the line
 * holding the offset. Nothing is measured on the host, so every line is 0 high.
 */
package unnamed;

public final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    public static float lineHeightAt(TextLayout layout, int offset) {
        return 0.0f;
    }
}
