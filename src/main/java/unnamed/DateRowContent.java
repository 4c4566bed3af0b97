/*
 * A recomposition callback that redraws one date row from the values it captured. invoke ignores
 * the incoming change mask. It sets the low bit of the stored mask, passes it through
 * updateChangedFlags and calls DateRows.dateRow. The state, selection, shape, enabled flag, color,
 * width and modifier are the same as in the original call.
 */
package unnamed;

public final class DateRowContent implements Block2 {
    public final DateRowState state;
    public final boolean selected;
    public final RowShape shape;
    public final boolean enabled;
    public final long color;
    public final float width;
    public final UiModifier modifier;
    public final int changed;

    public DateRowContent(DateRowState state, boolean selected, RowShape shape, boolean enabled, long color, float width, UiModifier modifier, int changed) {
        this.state = state;
        this.selected = selected;
        this.shape = shape;
        this.enabled = enabled;
        this.color = color;
        this.width = width;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = Fields.updateChangedFlags(this.changed | 1);
        DateRows.dateRow(this.state, this.selected, this.shape, this.enabled, this.color, this.width, this.modifier, composer, flags);
        return VoidResult.INSTANCE;
    }
}
