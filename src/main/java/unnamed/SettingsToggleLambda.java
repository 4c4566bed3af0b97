/*
 * The Pinned Reminders screen's "Done" action (NoArgFunction): while it runs the button is disabled
 * (busy); the reminder is removed with its alarm and notification on the IO dispatcher, then the pins
 * are read again and the selection cleared. A failure shows as the error text.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

public final class SettingsToggleLambda implements NoArgFunction {
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState error;
    public final ReminderScheduler scheduler;
    public final Reminder reminder;
    public final LocalReminderStore store;
    public final MutableState pins;
    public final MutableState selectedId;

    public SettingsToggleLambda(CoroutineScope scope, MutableState busy, MutableState error, ReminderScheduler scheduler,
            Reminder reminder, LocalReminderStore store, MutableState pins, MutableState selectedId) {
        this.scope = scope;
        this.busy = busy;
        this.error = error;
        this.scheduler = scheduler;
        this.reminder = reminder;
        this.store = store;
        this.pins = pins;
        this.selectedId = selectedId;
    }

    @Override
    public Object invoke() {
        busy.setValue(Boolean.TRUE);
        error.setValue("");
        BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> BuildersKt.withContext(Dispatchers.getIO(), (s2, c2) -> finish(),
                        (Continuation) continuation));
        return kotlin.Unit.INSTANCE;
    }

    private Object finish() {
        try {
            scheduler.removeReminder(reminder.id);
            pins.setValue(ReminderSyncCoroutine.pinned(store));
            selectedId.setValue(null);
        } catch (RuntimeException e) {
            error.setValue("Could not mark this reminder done.");
        }
        busy.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
