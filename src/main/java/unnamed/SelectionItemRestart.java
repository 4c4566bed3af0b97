/*
 * The restart block of UiHelpers.SelectionItem (a text field's selection handle): recomposes it with
 * the captured arguments and the caller's changed flags (updateChangedFlags(changed | 1)).
 */
package unnamed;

public final class SelectionItemRestart implements TwoArgFunction {
    public final boolean isStart;
    public final HandleDirection direction;
    public final TextSelectionManager state;
    public final int changed;

    public SelectionItemRestart(boolean isStart, HandleDirection direction, TextSelectionManager state, int changed) {
        this.isStart = isStart;
        this.direction = direction;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiHelpers.SelectionItem(isStart, direction, state, (Composer) composer, BitFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
