/*
 * ActionButton's restart block (composer, changed): calls CalendarScreens.ActionButton again with its
 * arguments.
 */
package unnamed;

public final class ActionButtonLambda implements TwoArgFunction {
    public final String target;
    public final boolean selected;
    public final NoArgFunction onClick;
    public final Modifier modifier;
    /**
     * Changed-flags mask of the original ActionButton call, kept for the re-run.
     */
    public final int changed;

    public ActionButtonLambda(String target, boolean selected, NoArgFunction onClick, Modifier modifier, int changed) {
        this.target = target;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Re-runs ActionButton with the arguments captured when this block was made and ignores
        // the incoming flags; the stored changed mask gets its lowest bit set first, so 6 becomes
        // 7, and a mask that already has it stays the same.
        CalendarScreens.ActionButton(target, selected, onClick, modifier, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
