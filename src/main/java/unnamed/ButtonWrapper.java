/*
 * Composable callback that passes its modifier, content and enabled flag to qh.m, with flags
 * derived from the stored byte.
 */
package unnamed;

public final class ButtonWrapper implements TwoArgFunction {
    public final Modifier modifier;
    public final NoArgFunction content;
    public final boolean enabled;
    public final byte flags;

    public ButtonWrapper(Modifier modifier, NoArgFunction content, boolean enabled, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.flags = (byte)flags;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();

        // The low bit is forced on before r21.C, so stored flags 6 become 7. changed is only
        // null-checked and never mixed in.
        int flags = r21.C(this.flags | 1);
        qh.m(modifier, content, enabled, composer2, flags);

        return UnitValue.a;
    }
}
