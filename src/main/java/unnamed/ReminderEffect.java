/*
 * Launched effect of the reminder dialog (CalendarScreens.DayEventsContent), keyed on the event's key:
 * reads the local reminders stored for that event (on the IO dispatcher, the store decrypts) and puts
 * them, soonest first, into the dialog's reminder list, then clears the dialog's busy flag (enabled). A store
 * that can't be read leaves the list empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ReminderEffect extends SuspendLambda implements TwoArgFunction {
    public final LocalReminderStore store;
    public final String eventKey;
    public final MutableState reminders;
    public final MutableState selectedTime;
    public final MutableState enabled;
    private int label;

    public ReminderEffect(LocalReminderStore store, String eventKey, MutableState reminders, MutableState selectedTime,
            MutableState enabled, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.eventKey = eventKey;
        this.reminders = reminders;
        this.selectedTime = selectedTime;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ReminderEffect) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new ReminderEffect(store, eventKey, reminders, selectedTime, enabled, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> remindersOfEvent(), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultChecks.throwOnFailure(result);
        }
        reminders.setValue(result);
        // The dialog's busy flag (true while the reminders load) drops once they are in
        enabled.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }

    private List remindersOfEvent() {
        ArrayList found = new ArrayList();
        try {
            for (Object item : store.getReminders()) {
                if (eventKey.equals(((Reminder) item).eventKey)) {
                    found.add(item);
                }
            }
        } catch (RuntimeException e) {
            return EmptyListHolder.EMPTY_LIST;
        }
        found.sort((a, b) -> ((Reminder) a).trigger.compareTo(((Reminder) b).trigger));
        return found;
    }
}
