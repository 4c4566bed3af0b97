/*
 * Composable callback that forwards its kind and six stored values to ComposeLayout.g with a final
 * 0. When R returns false, U is called instead and ComposeLayout.g is skipped.
 */
package unnamed;

public final class ComposableWrapper implements TwoArgFunction {
    public final byte kind;
    public final ComposableLambda2 first;
    public final ComposableLambda2 second;
    public final TwoArgFunction third;
    public final TwoArgFunction fourth;
    public final Modifier modifier;
    public final TwoArgFunction last;

    public ComposableWrapper(int kind, ComposableLambda2 first, ComposableLambda2 second, TwoArgFunction third, TwoArgFunction fourth, Modifier modifier, TwoArgFunction last) {
        this.kind = (byte)kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.last = last;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        int intValue = ((Number)changed).intValue();
        // R gets the low bit of changed and whether bits 0–1 differ from 2. For example, changed =
        // 2 passes false as the second argument, while changed = 3 passes true.
        if (composer2.R(intValue & 1, (intValue & 3) != 2)) {
            TwoArgFunction last = this.last;
            ComposeLayout.g(kind, first, second, third, fourth, modifier, last, composer2, 0);
        }
        else composer2.U();
        return UnitValue.a;
    }
}
