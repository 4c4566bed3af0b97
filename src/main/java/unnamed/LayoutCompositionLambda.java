/*
 * Wraps a modifier and a block as a composable two-argument callback. When invoked, it calls
 * ComposeState.render with the stored changed flags plus bit 1, then the block, the composer and
 * the modifier.
 */
package unnamed;

public final class LayoutCompositionLambda implements Function2 {

    public final ModifierSpec modifier;
    public final Function1 block;
    public final byte changedFlags;

    public LayoutCompositionLambda(ModifierSpec modifier, Function1 block, int changedFlags) {
        this.modifier = modifier;
        this.block = block;
        this.changedFlags = (byte) changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer2 composer = (Composer2) a;
        ((Number) b).intValue();
        ComposeState.render(BitFlags.flagsOf(changedFlags | 1), block, composer, modifier);
        return Unit.INSTANCE;
    }
}
