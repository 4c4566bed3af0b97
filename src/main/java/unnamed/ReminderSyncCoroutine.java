/*
 * Launched effect of the Pinned Reminders screen, keyed on the target id: reads the reminders kept until
 * marked Done (on the IO dispatcher; the store decrypts) into pins, selects the target when it is
 * among them, and ends the loading state. A store that can't be read leaves an error text and no pins.
 * onClick is called once the target has been taken (the notification's pin id is consumed).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

public final class ReminderSyncCoroutine extends SuspendLambda implements TwoArgFunction {
    public final String target;
    public final NoArgFunction onTaken;
    public final MutableState selectedId;
    public final LocalReminderStore store;
    public final MutableState pins;
    public final MutableState error;
    public final MutableState loading;
    private int label;

    public ReminderSyncCoroutine(String target, NoArgFunction onTaken, MutableState selectedId, LocalReminderStore store,
            MutableState pins, MutableState error, MutableState loading, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.onTaken = onTaken;
        this.selectedId = selectedId;
        this.store = store;
        this.pins = pins;
        this.error = error;
        this.loading = loading;
    }

    /** The reminders kept until Done. */
    static List pinned(LocalReminderStore store) {
        ArrayList found = new ArrayList();
        for (Reminder reminder : store.getReminders()) {
            if (reminder.keepUntilDone) {
                found.add(reminder);
            }
        }
        return found;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ReminderSyncCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new ReminderSyncCoroutine(target, onTaken, selectedId, store, pins, error, loading, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            loading.setValue(Boolean.TRUE);
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> {
                try {
                    return pinned(store);
                } catch (RuntimeException e) {
                    return null;
                }
            }, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultChecks.throwOnFailure(result);
        }
        if (result == null) {
            error.setValue("Could not read pinned reminders.");
            pins.setValue(EmptyListHolder.INSTANCE);
        } else {
            error.setValue("");
            pins.setValue(result);
        }
        if (target != null) {
            selectedId.setValue(target);
            onTaken.invoke();
        }
        loading.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
