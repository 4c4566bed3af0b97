/*
 * Stand-in for Compose UI's MultiParagraph as line metrics are read from it: lines come from the
 * text's line breaks; nothing is measured, so every line's top and bottom are 0.
 */
package unnamed;

public final class MultiLineLayout {
    public final TextLayout layout;

    public MultiLineLayout(TextLayout layout) {
        this.layout = layout;
    }

    /** The line holding offset: the count of line breaks before it. */
    public int getLineForOffset(int offset) {
        String text = layout.layoutInput.text.value;
        int line = 0;
        for (int i = 0; i < Math.min(offset, text.length()); i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }

    public float getLineTop(int line) {
        return 0.0f;
    }

    public float getLineBottom(int line) {
        return 0.0f;
    }
}
