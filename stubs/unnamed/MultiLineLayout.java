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

    /** getLineEnd(line, visibleEnd): the offset just past line's last character, before its line break. */
    public int getLineEnd(int line, boolean visibleEnd) {
        String text = layout.layoutInput.text.value;
        int start = layout.getLineStart(line);
        int end = text.indexOf('\n', start);
        return end < 0 ? text.length() : end;
    }

    /**
     * Geometry.kt's names (the lines of its sr2): d = getLineForOffset, c = getLineEnd, f = lineCount,
     * f(line) = getLineTop, b = getLineBottom.
     */
    public int d(int offset) {
        return getLineForOffset(offset);
    }

    public int c(int line, boolean visibleEnd) {
        return getLineEnd(line, visibleEnd);
    }

    public int getF() {
        return layout.lineCount;
    }

    public float f(int line) {
        return getLineTop(line);
    }

    public float b(int line) {
        return getLineBottom(line);
    }
}
