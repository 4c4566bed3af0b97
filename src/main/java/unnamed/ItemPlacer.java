/*
 * ItemPlacer: the coroutine body that TemplateFormAction's mode 2 launches to add one local reminder
 * for an event: the reminder is built from the chosen anchor (offsetKind) and the minute offset, stored
 * in the LocalReminderStore (no duplicate of the same event, anchor and offset; at most 100), then
 * scheduled. On success status gets a short note and added gets the key; on failure message gets the
 * reason. busy is cleared at the end.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ItemPlacer extends SuspendLambda implements TwoArgFunction {
    public final CalendarEvent event;
    public final Integer offset;
    public final LocalReminderStore store;
    public final ReminderScheduler scheduler;
    public final MutableState offsetKind;
    public final String key;
    public final MutableState added;
    public final MutableState status;
    public final MutableState message;
    public final MutableState busy;

    public ItemPlacer(CalendarEvent event, Integer offset, LocalReminderStore store, ReminderScheduler scheduler,
            MutableState offsetKind, String key, MutableState added, MutableState status, MutableState message,
            MutableState busy, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.offset = offset;
        this.store = store;
        this.scheduler = scheduler;
        this.offsetKind = offsetKind;
        this.key = key;
        this.added = added;
        this.status = status;
        this.message = message;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ItemPlacer body = (ItemPlacer) create((Continuation) continuation, (CoroutineScope) scope);
        return body.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new ItemPlacer(event, offset, store, scheduler, offsetKind, key, added, status, message, busy, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        try {
            ReminderAnchor anchor = (ReminderAnchor) offsetKind.getValue();
            int minutes = offset != null ? offset : 0;
            ReminderSchedule schedule = ReminderFactory.buildRequest(event, anchor, minutes, 8);
            Reminder reminder;
            synchronized (LocalReminderStore.LOCK) {
                List existing = store.readAll();
                for (Object item : existing) {
                    Reminder old = (Reminder) item;
                    if (old.eventKey.equals(schedule.key) && old.when == anchor && old.minutes == minutes) {
                        throw new IllegalStateException("This local reminder already exists");
                    }
                }
                if (existing.size() >= 100) {
                    throw new IllegalStateException("Local reminder limit reached");
                }
                reminder = ReminderFactory.createReminder(schedule, event, false);
                store.writeAll(ListUtils.plus(existing, reminder));
            }
            boolean exact = scheduler.schedule(reminder);
            added.setValue(key);
            status.setValue(exact ? "Reminder added." : "Reminder added; it may fire a little late.");
        } catch (Exception e) {
            message.setValue(e.getMessage() != null ? e.getMessage() : "Could not add this reminder.");
        } finally {
            busy.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
