/*
 * Defers starting a conflict coroutine for one ConflictEntry: a() reads the entry's id and
 * launches the chosen coroutine through u5.L on yi1.x of the view model. The constructor used sets
 * the kind, since both take the same two arguments in opposite order.
 */
package unnamed;

import java.util.UUID;

public final class CalendarSyncTask implements ag0 {
    public final byte kind;
    public final ConflictEntry entry;
    public final CalendarViewModel2 viewModel;

    /**
     * Entry-first order gives kind 0, which picks the coroutine by change type.
     */
    public CalendarSyncTask(ConflictEntry entry, CalendarViewModel2 viewModel) {
        this.kind = 0;
        this.entry = entry;
        this.viewModel = viewModel;
    }

    /**
     * View-model-first order gives kind 1, which always launches ConflictCoroutine with tag 1.
     */
    public CalendarSyncTask(CalendarViewModel2 viewModel, ConflictEntry entry) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override // unnamed.ag0
    public final Object a() {
        int i = this.kind;
        CalendarViewModel2 calendarViewModel2 = this.viewModel;
        ConflictEntry conflictEntry = this.entry;
        kotlin.Unit unit = vp2.a;
        switch (i) {
            case 0:
                ChangeType2 changeType2 = conflictEntry.changeType;
                UUID uuid = conflictEntry.id;
                // DELETE entries go to RemoveEntryCoroutine with tag 3; every other change type
                // goes to ConflictCoroutine with tag 0.
                if (changeType2 == ChangeType2.DELETE) {
                    // getClass() throws NullPointerException here if the entry's id is null,
                    // before anything is launched.
                    uuid.getClass();
                    u5.L(yi1.x(calendarViewModel2), null, null, new RemoveEntryCoroutine(calendarViewModel2, uuid, null, (byte) 3), 3);
                } else {
                    uuid.getClass();
                    u5.L(yi1.x(calendarViewModel2), null, null, new ConflictCoroutine(calendarViewModel2, uuid, null, (byte) 0), 3);
                }
                return unit;
            default:
                UUID entryId = conflictEntry.id;
                entryId.getClass();
                u5.L(yi1.x(calendarViewModel2), null, null, new ConflictCoroutine(calendarViewModel2, entryId, null, (byte) 1), 3);
                return unit;
        }
    }
}
