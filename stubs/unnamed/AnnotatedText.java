/*
 * Stand-in for Compose UI's AnnotatedString as a text field builds it from its value: content, the
 * plain text (value and text are its other names, getText() too). The styled form that PreferenceSync's
 * paragraph split reads (span and paragraph style ranges, under the obfuscated names f, e, h; other name
 * there: pc) is kept when given. Like AnnotatedString it is a CharSequence over the plain text.
 * Other names: TextState (TransformedText, TextEdit, EditHistory, SelectableTextModifier, PlatformCompat's
 * translation text, TextLayout's input), StyledText (CoroutineStep.kt's import).
 */
package unnamed;

public final class AnnotatedText implements CharSequence {
    public final String content;
    /** The plain text under TextState's names. */
    public final String value;
    public final String text;

    public AnnotatedText(String content) {
        this.content = content == null ? "" : content;
        this.value = this.content;
        this.text = this.content;
        this.f = this.content;
    }

    /**
     * The styled form (PreferenceSync's paragraph split, obfuscated names): f = the text (content),
     * e = the span style ranges (oc, or null), h = the paragraph style ranges (oc over vq1, or null).
     */
    public String f;
    public java.util.List e;
    public java.util.ArrayList h;

    /** A text with span style ranges and no paragraph styles. */
    public AnnotatedText(String content, java.util.List spanStyles) {
        this(content);
        this.e = spanStyles == null || spanStyles.isEmpty() ? null : spanStyles;
    }

    /** A text with span and paragraph style ranges. */
    public AnnotatedText(String content, java.util.List spanStyles, java.util.List paragraphStyles) {
        this(content, spanStyles);
        this.h = paragraphStyles == null || paragraphStyles.isEmpty() ? null : new java.util.ArrayList(paragraphStyles);
    }

    /** Compose's intersect: the ranges overlap, or one holds the other (an empty range at the other's edges counts). */
    public static boolean intersect(int start, int end, int otherStart, int otherEnd) {
        return Math.max(start, otherStart) < Math.min(end, otherEnd) || contains(start, end, otherStart, otherEnd)
                || contains(otherStart, otherEnd, start, end);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }

    /**
     * The span style ranges of text that touch [start, end) and pass keep, clipped to it and moved
     * so that start becomes 0; null for an empty range or a text without span styles.
     */
    public static java.util.List localRanges(AnnotatedText text, int start, int end, OneArgFunction keep) {
        java.util.List spans = text.e;
        if (start == end || spans == null) {
            return null;
        }
        java.util.ArrayList local = new java.util.ArrayList();
        for (Object item : spans) {
            oc range = (oc) item;
            if (intersect(start, end, range.b, range.c) && !Boolean.FALSE.equals(keep.invoke(range))) {
                local.add(new oc(Math.min(Math.max(range.b, start), end) - start,
                        Math.min(Math.max(range.c, start), end) - start, range.a));
            }
        }
        return local;
    }

    /** The plain text (AnnotatedString.text). */
    public String getText() {
        return content;
    }

    @Override
    public int length() {
        return content.length();
    }

    @Override
    public char charAt(int index) {
        return content.charAt(index);
    }

    /** The plain text from start to end (the span styles are not carried over). */
    @Override
    public CharSequence subSequence(int start, int end) {
        return new AnnotatedText(content.substring(start, end));
    }

    /** AnnotatedString.Builder: joins texts. Other names: StyledTextBuilder. */
    public static final class Builder {
        private final StringBuilder text = new StringBuilder();

        public Builder(AnnotatedText start) {
            text.append(start.content);
        }

        public Builder append(AnnotatedText more) {
            text.append(more.content);
            return this;
        }

        public AnnotatedText build() {
            return new AnnotatedText(text.toString());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && ((AnnotatedText) other).content.equals(content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return content;
    }
}
