/*
 * Reads the default channel buffer size once from a coroutines system property, passing 64 as the
 * fallback and 1 to 2147483646 as bounds.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults instance = new ChannelDefaults();
    public static final int DEFAULT_BUFFER_SIZE = (int) SystemProps.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    /** Geometry.kt's name (ln.b) of DEFAULT_BUFFER_SIZE. */
    public static final int b = DEFAULT_BUFFER_SIZE;
}
