/*
 * Actions of the reminder dialog's body (ComposeScreenContent), chosen by kind:
 * 0 adds a reminder for the event from the form (when, minutes, keep until done): checked, stored
 *   under the store's lock (no second equal reminder, at most 100) and scheduled, on the IO dispatcher;
 * 1 removes the given reminder and cancels its alarm, on the IO dispatcher (ReminderRequestCoroutine.removeReminder);
 * 2 asks for the notification permission (Android 13 and later);
 * 3 puts the typed minutes into the form; 4 sets "keep until done" from the checkbox.
 * Adding and removing hold the busy flag, then reload the event's reminders; adding sets the status line.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReminderDialogAction implements NoArgFunction, OneArgFunction {
    public final ComposeScreenContent dialog;
    public final Reminder reminder;
    public final byte kind;

    public ReminderDialogAction(ComposeScreenContent dialog, Reminder reminder, byte kind) {
        this.dialog = dialog;
        this.reminder = reminder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return invoke(null);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                // ReminderRequestCoroutine.removeReminder: the alarm cancelled and the reminder removed on
                // the IO dispatcher, then the event's reminders; a failure leaves its message.
                if (Boolean.TRUE.equals(dialog.busy.getValue())) {
                    break;
                }
                dialog.busy.setValue(Boolean.TRUE);
                dialog.status.setValue("");
                BuildersKt.launch(dialog.scope, Effects.MAIN, CoroutineStart.DEFAULT, (scope, continuation) ->
                        new ReminderRequestCoroutine().removeReminder(dialog.store, dialog.scheduler, reminder, dialog.eventKey,
                                new StateAsFlow(dialog.reminders), new StateAsFlow(dialog.status), new StateAsFlow(dialog.busy),
                                (kotlin.coroutines.Continuation) continuation));
                break;
            case 0:
                if (Boolean.TRUE.equals(dialog.busy.getValue())) {
                    break;
                }
                dialog.busy.setValue(Boolean.TRUE);
                BuildersKt.launch(dialog.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                    try {
                        dialog.status.setValue(add());
                    } catch (Exception e) {
                        dialog.status.setValue(e.getMessage() != null ? e.getMessage() : "The reminder was not added.");
                    } finally {
                        dialog.reminders.setValue(remindersOfEvent());
                        dialog.busy.setValue(Boolean.FALSE);
                    }
                    return UnitValue.INSTANCE;
                });
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= 33) {
                    dialog.launcher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    dialog.permissionNote.setValue("Turn on HAM's notifications in the system settings.");
                }
                break;
            case 3:
                dialog.minutes.setValue(value);
                break;
            default:
                dialog.keepUntilDone.setValue(Boolean.TRUE.equals(value));
        }
        return UnitValue.INSTANCE;
    }

    private String add() {
        ReminderAnchor anchor = (ReminderAnchor) dialog.anchor.getValue();
        int offset = 0;
        if (anchor == ReminderAnchor.MINUTES_BEFORE) {
            try {
                offset = Integer.parseInt(String.valueOf(dialog.minutes.getValue()).trim());
            } catch (NumberFormatException e) {
                offset = -1;
            }
            if (offset < 0 || offset > 10080) {
                return "Enter 0 to 10080 minutes.";
            }
        }
        ReminderSchedule schedule = ReminderFactory.reminderFor(dialog.event, anchor, offset, 0);
        Reminder added = ReminderFactory.createReminder(schedule, dialog.event, Boolean.TRUE.equals(dialog.keepUntilDone.getValue()));
        synchronized (LocalReminderStore.LOCK) {
            List stored = dialog.store.loadReminders();
            for (Object item : stored) {
                Reminder existing = (Reminder) item;
                if (existing.eventKey.equals(added.eventKey) && existing.when == added.when && existing.minutes == added.minutes) {
                    return "This reminder already exists.";
                }
            }
            if (stored.size() >= 100) {
                return "Local reminder limit reached.";
            }
            dialog.store.saveReminders(ListUtils.plus(stored, added));
        }
        boolean exact;
        try {
            exact = dialog.scheduler.scheduleAlarm(added);
        } catch (RuntimeException e) {
            // An alarm that can't be set takes the stored reminder back with it
            dialog.store.remove(added.id);
            throw e;
        }
        return exact ? "Reminder added." : "Reminder added; it may arrive a little late.";
    }

    private List remindersOfEvent() {
        ArrayList found = new ArrayList();
        try {
            for (Object item : dialog.store.getReminders()) {
                if (dialog.eventKey.equals(((Reminder) item).eventKey)) {
                    found.add(item);
                }
            }
        } catch (RuntimeException e) {
            return found;
        }
        found.sort((a, b) -> ((Reminder) a).trigger.compareTo(((Reminder) b).trigger));
        return found;
    }
}
