/*
 * Content of a Find Time conflict card (kind 1): the kind of conflict, then the two events.
 */
package unnamed;

public final class ConflictRowContent implements ComposableContent {
    public final String label;
    public final ConflictItem conflict;
    public final byte kind;

    public ConflictRowContent(String label, ConflictItem conflict, byte kind) {
        this.label = label;
        this.conflict = conflict;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ScreenParts.text(label, c);
        ScreenParts.text(conflict.first.title + " \u2192 " + conflict.second.title, c);
        return UnitValue.INSTANCE;
    }
}
