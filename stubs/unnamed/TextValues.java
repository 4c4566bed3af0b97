/*
 * Stand-in for Compose foundation's TextFieldValue helpers: the selected text, and the text before
 * and after the selection (at most maxChars characters of each), of a text field value.
 */
package unnamed;

public final class TextValues {
    private TextValues() {
    }

    public static AnnotatedText selectedText(TextEdit value) {
        String text = value.state.content;
        return new AnnotatedText(text.substring(TextOffsets.min(value.selection), TextOffsets.max(value.selection)));
    }

    public static AnnotatedText textBefore(TextEdit value, int maxChars) {
        String text = value.state.content;
        int end = TextOffsets.min(value.selection);
        return new AnnotatedText(text.substring(Math.max(0, end - maxChars), end));
    }

    public static AnnotatedText textAfter(TextEdit value, int maxChars) {
        String text = value.state.content;
        int start = TextOffsets.max(value.selection);
        return new AnnotatedText(text.substring(start, (int) Math.min(text.length(), (long) start + maxChars)));
    }
}
