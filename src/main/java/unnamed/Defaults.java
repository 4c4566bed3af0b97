/*
 * Builds one shared TypographyKey when the class loads, from a vb1 made with byte 13 and kind 1.
 */
package unnamed;

public abstract class Defaults {
    public static final TypographyKey DEFAULT_SPEC;

    static {
        vb1 vb = new vb1((byte) 13);
        DEFAULT_SPEC = new TypographyKey(vb, (byte)1);
    }
}
