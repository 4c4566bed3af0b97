/*
 * Static holder for three keys, each set up with its own default. The third key is built in a
 * static block from a KeyDefaultFactory.
 */
package unnamed;

public abstract class CodecHolder {
    public static final ComputedKey firstCodec = new ComputedKey(FirstCodecDefault.INSTANCE);
    public static final StaticKey secondCodec = new StaticKey(SecondCodecDefault.INSTANCE);
    public static final TypographyKey codec;

    static {
        KeyDefaultFactory factory = new KeyDefaultFactory((byte) 28);
        codec = new TypographyKey(factory, (byte) 1);
    }
}
