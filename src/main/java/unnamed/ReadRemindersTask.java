/*
 * The IO step of the protected local reminders list (ReminderSyncTask's variant 2 runs it on the IO
 * dispatcher): the reminders LocalReminderStore keeps (it decrypts them) for one event key, soonest
 * first; a null key gives all of them. A store that can't be read throws, so the caller shows its
 * error text. variant is the lambda group's variant (0 = this read).
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class ReadRemindersTask extends SuspendLambda implements TwoArgFunction {
    public final LocalReminderStore store;
    public final String eventKey;
    public final byte variant;

    public ReadRemindersTask(LocalReminderStore store, String eventKey, Continuation continuation, byte variant) {
        super(2, continuation);
        this.store = store;
        this.eventKey = eventKey;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ReadRemindersTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new ReadRemindersTask(store, eventKey, continuation, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        ArrayList<Reminder> found = new ArrayList<>();
        for (Reminder reminder : store.getReminders()) {
            if (eventKey == null || eventKey.equals(reminder.eventKey)) {
                found.add(reminder);
            }
        }
        found.sort((a, b) -> a.trigger.compareTo(b.trigger));
        return found;
    }
}
