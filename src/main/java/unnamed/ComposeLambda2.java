/*
 * Holds a key, TextStyle, content function and flag word; invoking it with a composer calls
 * FocusAndComposeUtils.renderContent with those values, bit 0 of the flags forced on, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeLambda2 implements TwoArgFunction {
    public final long key;
    public final TextStyle slots;
    public final TwoArgFunction content;
    public final int flags;

    public ComposeLambda2(long key, TextStyle slots, TwoArgFunction content, int flags) {
        this.key = key;
        this.slots = slots;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int updateChangedFlags = BitFlags.updateChangedFlags(this.flags | 1);
        FocusAndComposeUtils.renderContent(this.key, this.slots, this.content, composer2, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
