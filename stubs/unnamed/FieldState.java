/*
 * Stand-in for Compose foundation's LegacyTextFieldState as selection code reads it: the laid-out
 * text (textHolder.text, the TextDelegate's AnnotatedString) and its layout (getLayout, null until
 * the field was laid out; the host does not lay out).
 * Also named TextLayoutSettings (its TextHolder, the TextDelegate) in FocusAndComposeUtils.
 */
package unnamed;

public final class FieldState {
    /** Compose's TextDelegate: the text being laid out. */
    public static final class TextHolder {
        public AnnotatedText text;
        /** The TextDelegate's style, density (a DensityScope) and font family resolver (a FontResolver). */
        public Object style;
        public Object density;
        public Object fontResolver;

        public TextHolder(AnnotatedText text) {
            this.text = text;
        }
    }

    public final TextHolder textHolder;
    public LayoutProxy layout;

    public FieldState(AnnotatedText text) {
        this.textHolder = new TextHolder(text);
    }

    public LayoutProxy getLayout() {
        return layout;
    }

    /** Where the field's text sits (Compose's layoutCoordinates); null, nothing is laid out on the host. */
    public LayoutCoordinates coordinates;

    /** The layout under the name the handle code calls (Compose's layoutResult). */
    public LayoutProxy layoutResult() {
        return layout;
    }

    public LayoutCoordinates coordinates() {
        return coordinates;
    }
}
