/*
 * Holds every argument of one render call on an EqualityPolicy, so the composer can run that call
 * again with a fresh Composer. The default mask is stored as a short, so only its low 16 bits
 * survive.
 */
package unnamed;
import kotlin.Unit;

public final class ContentUpdateLambda implements TwoArgFunction
{
    public final EqualityPolicy receiver;
    public final FieldColors $colors;
    public final boolean $enabled;
    public final boolean $shape;
    public final Shape $selected;
    public final Elevation $interactionSource;
    public final Modifier $modifier;
    public final float $border;
    public final float $contentPadding;
    public final short $$default;
    public final int $$changed;
    
    public ContentUpdateLambda(final EqualityPolicy receiver, final boolean $enabled, final boolean $shape, final Shape $selected, final Elevation $interactionSource, final Modifier $modifier, final FieldColors $colors, final float $contentPadding, final float $border, final int $$changed, final int $$default) {
        this.receiver = receiver;
        this.$enabled = $enabled;
        this.$shape = $shape;
        this.$selected = $selected;
        this.$interactionSource = $interactionSource;
        this.$modifier = $modifier;
        this.$colors = $colors;
        this.$contentPadding = $contentPadding;
        this.$border = $border;
        this.$$changed = $$changed;
        this.$$default = (short)$$default;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer2 = (Composer)o;
        // The first argument is the composer and the second is ignored. Bit 0 is set in the stored
        // changed flags before they go through updateChangedFlags.
        this.receiver.render(this.$enabled, this.$shape, this.$selected, this.$interactionSource, this.$modifier, this.$colors, this.$contentPadding, this.$border, composer2, BitFlags.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
