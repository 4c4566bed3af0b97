/*
 * Builds the standard Base64 encoding alphabet once, when the class loads, and exposes its bytes
 * as ENCODE_ALPHABET.
 */
package unnamed;

public abstract class Base64Tables {
    /**
     * Holds the 64 characters of the standard alphabet in index order, with '+' at 62 and '/' at
     * 63.
     */
    public static final byte[] ENCODE_ALPHABET;

    static {
        EncodingContext context = EncodingContext.INSTANCE;
        ENCODE_ALPHABET = Utf8ByteString.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // The URL-safe table is built but not kept.
        Utf8ByteString.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
