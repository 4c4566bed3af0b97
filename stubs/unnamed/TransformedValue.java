/*
 * Stand-in for Compose UI's TransformedText: the text a visual transformation shows (text) and how its
 * offsets map to the original's (offsetMapping; null: one to one).
 */
package unnamed;

public final class TransformedValue {
    public final AnnotatedText text;
    public final Object offsetMapping;

    public TransformedValue(AnnotatedText text, Object offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
