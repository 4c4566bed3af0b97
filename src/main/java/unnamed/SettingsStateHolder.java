/*
 * Sets one state of the task list section: kind 14 opens the task editor (true); 15 clears the deleted
 * task (the undo notice), 22 the selected event (closes its details), 23 the task chooser's id list: null.
 */
package unnamed;

public final class SettingsStateHolder implements NoArgFunction {
    public final MutableState state;
    public final byte kind;

    public SettingsStateHolder(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(kind == 14 ? Boolean.TRUE : null);
        return kotlin.Unit.INSTANCE;
    }
}
