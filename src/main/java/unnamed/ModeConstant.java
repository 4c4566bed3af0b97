/*
 * Holds one shared ModeConstant, built with no name and kind 2.
 */
package unnamed;

public final class ModeConstant extends ModeBase {
    public static final ModeConstant INSTANCE;

    static {
        INSTANCE = new ModeConstant(null, (byte) 2);
    }

    public ModeConstant(String name, byte kind) {
        super(name, kind);
    }
}
