/*
 * Stand-in for Compose UI's TextLayoutResult: the outcome of laying out a text, kept as plain data.
 * Nothing is measured here: every size and box is 0, and the line count comes from the text's line
 * breaks. layoutInput holds what was laid out (the text as a TextState, the style).
 * Other names: the style sense of "TextLayout" (a TextStyle passed to Text / TextFieldElement) is
 * TextStyle; TextLayoutHandle / the result read through a textLayoutProvider is this class.
 */
package unnamed;

public final class TextLayout {
    /** The layout's input (Compose TextLayoutInput): the text and the style it was laid out with. */
    public static final class LayoutInput {
        public final TextState text;
        public final TextStyle style;

        public LayoutInput(TextState text, TextStyle style) {
            this.text = text == null ? new TextState("") : text;
            this.style = style == null ? TextStyle.Default : style;
        }
    }

    public final LayoutInput layoutInput;
    public final int lineCount;
    public final long size = 0L;

    public TextLayout(TextState text, TextStyle style) {
        this.layoutInput = new LayoutInput(text, style);
        String value = this.layoutInput.text.value;
        int lines = 1;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == '\n') {
                lines++;
            }
        }
        this.lineCount = lines;
    }

    public TextLayout(String text, TextStyle style) {
        this(new TextState(text), style);
    }

    public int getLength() {
        return layoutInput.text.value.length();
    }

    /** The laid-out paragraphs (Compose's multiParagraph): line lookups over the text. */
    public final MultiLineLayout paragraph = new MultiLineLayout(this);

    /** A line's left and right edge: not measured here, so 0. */
    public float getLineLeft(int line) {
        return 0.0f;
    }

    public float getLineRight(int line) {
        return 0.0f;
    }

    public int getLineCount() {
        return lineCount;
    }

    /** The box of the character at offset: not measured here, so the zero box. */
    public PositionerResult boundingBox(int offset) {
        return PositionerResult.ZERO;
    }

    public PositionerResult getBoundingBox(int offset) {
        return boundingBox(offset);
    }

    /** Line of a character offset, counted from the line breaks before it. */
    public int getLineForOffset(int offset) {
        String value = layoutInput.text.value;
        int end = Math.max(0, Math.min(offset, value.length()));
        int line = 0;
        for (int i = 0; i < end; i++) {
            if (value.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }

    @Override
    public String toString() {
        return "TextLayout(text=" + layoutInput.text.value + ", lines=" + lineCount + ')';
    }
}
