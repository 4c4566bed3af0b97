/*
 * Label of the Day Agenda's conflicts button (kind 6): "N overlapping events" (the events of the day whose
 * times overlap another's).
 */
package unnamed;

import java.util.List;

public final class ConflictListLambda implements ComposableContent {
    public final List conflicts;
    public final byte kind;

    public ConflictListLambda(List conflicts, byte kind) {
        this.conflicts = conflicts;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int n = conflicts.size();
        ScreenParts.text(n + " overlapping events", (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
