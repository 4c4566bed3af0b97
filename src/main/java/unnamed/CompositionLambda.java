/*
 * Stores every argument of one TaskComponents.TaskDetails call so the call can be replayed later
 * with a Composer supplied at that time. The constructor only keeps the values. invoke casts its
 * first argument to Composer, ignores the second, derives two flag words from the stored ones and
 * returns the Kotlin Unit singleton.
 */
package unnamed;
import kotlin.Unit;

public final class CompositionLambda implements TwoArgFunction {
    public final NoArgFunction scope;
    public final TwoArgFunction first;
    public final Modifier layout;
    public final TwoArgFunction second;
    public final TwoArgFunction third;
    public final TwoArgFunction fourth;
    public final Shape spacing;
    public final long width;
    public final long height;
    public final long minWidth;
    public final long maxWidth;
    public final InheritConfig alignment;
    /**
     * Read on every invoke with bit 1 ORed in; the field itself never changes.
     */
    public final int flags;
    public final int mask;

    public CompositionLambda(NoArgFunction scope, TwoArgFunction first, Modifier layout,
                              TwoArgFunction second, TwoArgFunction third, TwoArgFunction fourth,
                              Shape spacing, long width, long height,
                              long minWidth, long maxWidth, InheritConfig alignment,
                              int flags, int mask) {
        this.scope = scope;
        this.first = first;
        this.layout = layout;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.spacing = spacing;
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.alignment = alignment;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Bit 1 is forced on before the stored flags go through BitFlags.updateChangedFlags, so
        // flags 4 are passed as updateChangedFlags(5).
        int changedFlags = BitFlags.updateChangedFlags(this.flags | 1);
        // The mask goes through the same helper with no bit added.
        int maskFlags = BitFlags.updateChangedFlags(this.mask);
        TaskComponents.TaskDetails(this.scope, this.first, this.layout, this.second, this.third, this.fourth,
                this.spacing, this.width, this.height, this.minWidth, this.maxWidth, this.alignment,
                composer2, changedFlags, maskFlags);
        return Unit.INSTANCE;
    }
}
