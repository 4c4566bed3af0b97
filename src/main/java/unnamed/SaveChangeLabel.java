/*
 * Composable row content that picks a save-button label from two captured flags. Both title and
 * time changed gives "Save series time", and only the title changed gives "Save series title".
 * Every other case, including only the time changed, gives "Save change". When shouldRender
 * declines, skipRemaining runs instead.
 */
package unnamed;

public final class SaveChangeLabel implements ComposeFunction3 {
    public final boolean $titleChanged;
    public final boolean $timeChanged;

    public SaveChangeLabel(boolean titleChanged, boolean timeChanged) {
        this.$titleChanged = titleChanged;
        this.$timeChanged = timeChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope target = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        target.getClass();
        if (composer.shouldRender(changedFlags & 1, (changedFlags & 17) != 16)) {
            boolean titleChanged = this.$titleChanged;
            Text.text(titleChanged && this.$timeChanged ? "Save series time" : titleChanged ? "Save series title" : "Save change", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipRemaining();
        }
        return UnitValue.INSTANCE;
    }
}
