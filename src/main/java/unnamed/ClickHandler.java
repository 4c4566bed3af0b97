/*
 * Byte-tagged lambdas of the More menu and the saved-groups editor: kind 18 is MoreMenu's restart block
 * (composer, changed) over (onClick, changed); kind 5 is a group row's edit action (NoArgFunction): the
 * editor opens on that group with its error flag cleared. CalendarScreens.render(handler, ...) composes
 * a kind-18 handler (LambdaDispatcher kind 19).
 */
package unnamed;

public final class ClickHandler implements NoArgFunction, TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final byte kind;

    public ClickHandler(OneArgFunction onClick, int changed, byte kind) {
        this(onClick, null, null, null, changed, kind);
    }

    public ClickHandler(Object group, MutableState editingGroup, MutableState editorOpen, MutableState editorFlag, byte kind) {
        this(group, editingGroup, editorOpen, editorFlag, 0, kind);
    }

    private ClickHandler(Object first, Object second, Object third, Object fourth, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    /** Kind 5: edit this row's group. */
    @Override
    public Object invoke() {
        ((MutableState) second).setValue(first);
        ((MutableState) fourth).setValue(Boolean.FALSE);
        ((MutableState) third).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 18: MoreMenu again with its arguments. */
    @Override
    public Object invoke(Object composer, Object flags) {
        CalendarScreens.MoreMenu((OneArgFunction) first, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
