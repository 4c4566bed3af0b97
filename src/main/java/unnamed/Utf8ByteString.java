/*
 * okio's ByteString as the Base64 tables use it: of(text) is ByteString.encodeUtf8(text), bytes its
 * content (the served okio does the encoding).
 */
package unnamed;

public final class Utf8ByteString {
    public final byte[] bytes;

    private Utf8ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Utf8ByteString of(String text) {
        return new Utf8ByteString(okio.ByteString.encodeUtf8(text).toByteArray());
    }
}
