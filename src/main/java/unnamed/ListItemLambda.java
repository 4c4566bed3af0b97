/*
 * Label of a saved group's select button: its name, with a check while it is the active group. kind only
 * tells the call site apart.
 */
package unnamed;

public final class ListItemLambda implements TwoArgFunction, ComposeFunction3 {
    public final SavedGroupState savedGroups;
    public final SavedCalendarGroup group;
    public final byte kind;

    public ListItemLambda(SavedGroupState savedGroups, SavedCalendarGroup group, byte kind) {
        this.savedGroups = savedGroups;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean active = group.id != null && group.id.equals(savedGroups.activeId);
        return DialogUi.text((Composer) composer, active ? "✓ " + group.name : group.name);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
