/*
 * reset returns a value; matches tests the text from start to end against a dw2 entry.
 */
package unnamed;

public interface TextMatcher {
    Object reset();

    boolean matches(CharSequence text, int start, int end, TypefaceEmojiRasterizer entry);

    /** Obfuscated name of reset (emoji2's EmojiProcessCallback.getResult). */
    default Object a() {
        return reset();
    }

    /** Obfuscated name of matches (emoji2's EmojiProcessCallback.handleEmoji). */
    default boolean f(CharSequence text, int start, int end, TypefaceEmojiRasterizer entry) {
        return matches(text, start, end, entry);
    }
}
