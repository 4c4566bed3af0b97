package unnamed;
import kotlin.Unit;

public final class LayoutCompositionLambda implements TwoArgFunction {

    public final ModifierSpec modifier;
    public final OneArgFunction block;
    public final byte changedFlags;

    public LayoutCompositionLambda(ModifierSpec modifier, OneArgFunction block, int changedFlags) {
        this.modifier = modifier;
        this.block = block;
        // Kept as a byte, so only the low 8 bits of the flags survive.
        this.changedFlags = (byte) changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // Bit 0 is always set on the stored flags before they are passed on.
        ComposeState.render(BitFlags.flagsOf(changedFlags | 1), block, composer, modifier);
        return Unit.INSTANCE;
    }
}
