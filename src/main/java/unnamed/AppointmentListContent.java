/*
 * Renders one entry of a list as a composable item. Given a scope, an index, a composer and change
 * flags, it looks up that item's state and wraps an ItemContent, built from the state and the
 * shared mutable states, inside a scaffold. It skips the work when nothing relevant changed.
 */
package unnamed;

import java.util.List;

public final class AppointmentListContent implements SuspendFunction4 {
    public final List items;
    public final MutableState2 firstState;
    public final BackupSource backupSource;
    public final MutableState2 secondState;
    public final MutableState2 thirdState;
    public final MutableState2 fourthState;
    public final MutableState2 fifthState;
    public final MutableState2 sixthState;

    public AppointmentListContent(List list, MutableState2 mutableState2, BackupSource backupSource, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26) {
        this.items = list;
        this.firstState = mutableState2;
        this.backupSource = backupSource;
        this.secondState = mutableState22;
        this.thirdState = mutableState23;
        this.fourthState = mutableState24;
        this.fifthState = mutableState25;
        this.sixthState = mutableState26;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        CalendarScope calendarScope = (CalendarScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // Unless the caller already reported them, asks the composer whether the scope and the
        // index changed, recording 4 or 2 for the scope and 32 or 16 for the index.
        if ((flags & 6) == 0) {
            flags |= composer.changed(calendarScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // When both arguments are reported unchanged (2 and 16 set) and bit 128 is set with bit 1
        // clear, the second argument is false and the composer may skip the body; index must be
        // within the items list.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            ItemState itemState = (ItemState) this.items.get(index);
            composer.startGroup(-1065607759);
            ShapeBorderElement shapeBorderElement = Modifiers.defaultModifier;
            ScaffoldFactory.create(shapeBorderElement, null, null, null, ComposeRuntime.composableLambda(2136157307, new ItemContent(itemState, this.firstState, this.backupSource, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState), composer), composer, 196614);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
