/*
 * Stand-in for Compose UI's TextLayoutResult: the outcome of laying out a text, kept as plain data.
 * Nothing is measured here: every size and box is 0, and the line count comes from the text's line
 * breaks. layoutInput holds what was laid out (the text as an AnnotatedText, the style).
 * Other names: the style sense of "TextLayout" (a TextStyle passed to Text / TextFieldElement) is
 * TextStyle; TextLayoutHandle / the result read through a textLayoutProvider is this class.
 * Also named TextLayoutInfo in FocusAndComposeUtils.
 */
package unnamed;

public final class TextLayout {
    /** The layout's input (Compose TextLayoutInput): the text and the style it was laid out with. */
    public static final class LayoutInput {
        public final AnnotatedText text;
        public final TextStyle style;

        public LayoutInput(AnnotatedText text, TextStyle style) {
            this.text = text == null ? new AnnotatedText("") : text;
            this.style = style == null ? TextStyle.Default : style;
        }
    }

    public final LayoutInput layoutInput;
    /** layoutInput under the name the focused-rect code reads. */
    public final LayoutInput input;
    public final int lineCount;
    public final long size = 0L;

    public TextLayout(AnnotatedText text, TextStyle style) {
        this.layoutInput = new LayoutInput(text, style);
        this.input = this.layoutInput;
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
        this(new AnnotatedText(text), style);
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

    /** The offset where line begins: just after the line break that ends the line before it. */
    public int getLineStart(int line) {
        String value = layoutInput.text.value;
        int seen = 0;
        for (int i = 0; i < value.length() && seen < line; i++) {
            if (value.charAt(i) == '\n' && ++seen == line) {
                return i + 1;
            }
        }
        return line <= 0 ? 0 : value.length();
    }

    /** Geometry.kt's names (sr2): b = multiParagraph, g = getLineStart, e = getLineLeft, f = getLineRight. */
    public MultiLineLayout getB() {
        return paragraph;
    }

    public int g(int line) {
        return getLineStart(line);
    }

    public float e(int line) {
        return getLineLeft(line);
    }

    public float f(int line) {
        return getLineRight(line);
    }

    /** The box of the character at offset: not measured here, so the zero box. */
    public PositionerResult boundingBox(int offset) {
        return PositionerResult.ZERO;
    }

    public PositionerResult getBoundingBox(int offset) {
        return boundingBox(offset);
    }

    /** getCursorRect(offset): the cursor's box before the character; not measured here, so the zero box. */
    public PositionerResult cursorRect(int offset) {
        return PositionerResult.ZERO;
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
