/*
 * The single object through which the Base64 tables are built (okio's ByteString companion, whose
 * encodeUtf8 the tables call); reading INSTANCE has no other effect.
 */
package unnamed;

public final class EncodingContext {
    public static final EncodingContext INSTANCE = new EncodingContext();

    private EncodingContext() {
    }
}
