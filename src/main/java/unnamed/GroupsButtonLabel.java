/*
 * Label of the "all calendars" button above the saved groups: marked with a check while no group is
 * active. kind only tells the call site apart.
 */
package unnamed;

public final class GroupsButtonLabel implements TwoArgFunction, ComposeFunction3 {
    public final SavedGroupState savedGroups;
    public final byte kind;

    public GroupsButtonLabel(SavedGroupState savedGroups, byte kind) {
        this.savedGroups = savedGroups;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return DialogUi.text((Composer) composer, savedGroups.activeId == null ? "✓ All calendars" : "All calendars");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
