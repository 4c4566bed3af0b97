/*
 * A composable slot lambda wrapped as content (Composer, changed): kind 2 composes the wrapped slot
 * (a text field's prefix) when its flags ask for it; every kind hands the call on.
 */
package unnamed;

public final class SlotWrapper implements TwoArgFunction {
    public final TwoArgFunction slot;
    public final byte kind;

    public SlotWrapper(TwoArgFunction slot, byte kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object i(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        if (composer.changed(flags & 1, (flags & 3) != 2)) {
            slot.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
