/*
 * Runs one of two coroutine bodies chosen by the variant byte: variant 0 queues a calendar-event
 * creation as a pending change, and variant 1 asks the view model's account store to create a
 * timed event. Each constructor packs its arguments into shared slots (accountId, L$0, arg1 to
 * arg4), and what a slot holds depends on the variant. create rebuilds a fresh instance from those
 * same slots, and invoke runs invokeSuspend on that instance. Variant 0 reads the pending queue,
 * stops if a matching event is already pending, adds the change, and tries two syncs unless
 * offline. It then looks the change up again by its id and returns that change's result.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class CalendarEventCreator extends SuspendLambda implements Function2 {

    public final CalendarViewModel2 viewModel;
    public final String accountId;
    public final CalendarAccount account;
    public Object L$0;
    public final Object arg1;
    public final Serializable arg2;
    public final Object arg3;
    public final Serializable arg4;

    /**
     * Selects the body in invoke, create and invokeSuspend: 0 takes the queuing path, and any
     * other value takes the timed-event path.
     */
    public final byte variant;

    // Variant 0: queues a new calendar event
    public CalendarEventCreator(CalendarViewModel2 viewModel, String accountId, UUID changeId, CalendarAccount account, byte[] data, ParseLogger logger, ArrayList existingEvents, Continuation continuation) {
        super(2, continuation);
        variant = 0;
        this.viewModel = viewModel;
        this.accountId = accountId;
        this.arg1 = changeId;
        this.account = account;
        this.arg2 = data;
        this.arg3 = logger;
        this.arg4 = existingEvents;
    }

    // Variant 1: creates a timed event
    public CalendarEventCreator(CalendarViewModel2 viewModel, CalendarAccount account, LocalDate startDate, String title, String eventType, String startTime, String endTime, String note, Continuation continuation) {
        super(2, continuation);
        variant = 1;
        this.viewModel = viewModel;
        this.account = account;
        // In variant 1 the start date lives in L$0 and the title lives in accountId, so create and
        // invokeSuspend must read them back from these slots and not by their field names.
        this.L$0 = startDate;
        this.accountId = title;
        this.arg1 = eventType;
        this.arg2 = startTime;
        this.arg3 = endTime;
        this.arg4 = note;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // Variant 0 returns its body's result, which is the queued change's result or
                // null; variant 1 discards its body's result and returns Unit.
                return ((CalendarEventCreator) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                ((CalendarEventCreator) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (variant) {
            case 0: {
                CalendarEventCreator creator = new CalendarEventCreator(viewModel, accountId, (UUID) arg1, account, (byte[]) arg2, (ParseLogger) arg3, (ArrayList) arg4, continuation);
                // Only variant 0 stores the coroutine scope in L$0, because in variant 1 that slot
                // already carries the start date.
                creator.L$0 = obj;
                return creator;
            }
            default:
                return new CalendarEventCreator(viewModel, account, (LocalDate) L$0, accountId, (String) arg1, (String) arg2, (String) arg3, (String) arg4, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                return invokeSuspend0(obj);
            default:
                ResultUtils.checkResult(obj);
                // Forwards the slots in variant 1's constructor order: start date, title, event
                // type, start time, end time, note.
                viewModel.accountStore.createTimedEvent(account, (LocalDate) L$0, accountId,
                        (String) arg1, (String) arg2, (String) arg3, (String) arg4);
                return Unit.INSTANCE;
        }
    }

    private Object invokeSuspend0(Object obj) {
        UUID changeId = (UUID) arg1;
        ResultUtils.checkResult(obj);
        PendingChangeStore pendingStore = viewModel.pendingStore;
        // A null record means the account is no longer stored; the method then skips to the
        // warning at the end and returns null without queueing anything.
        ManagedAccountRecord record = viewModel.secureStore.findAccount(accountId);
        Object result = null;
        if (record != null) {
            List changes = pendingStore.readQueue();
            ParseLogger logger = (ParseLogger) arg3;
            ArrayList existingEvents = (ArrayList) arg4;
            // an event already pending for this calendar must not be queued twice
            for (Object item : changes) {
                CalendarItemUpdate change = (CalendarItemUpdate) item;
                // Only CREATE changes aimed at this calendar are compared. Each event parsed from
                // such a change is checked with isSameEvent against every entry in existingEvents,
                // and the first match returns null before anything is queued.
                if (ObjectUtils.areEqual(change.calendarId, account.id) && change.type == ChangeType2.CREATE) {
                    byte[] data = change.data;
                    // A matching change whose data is null is skipped.
                    if (data != null) {
                        ArrayList events = HomeAssistantUtils.parseCalendar(data, account, logger).events;
                        int size = events.size();
                        for (int index = 0; index < size; index++) {
                            CalendarEvent event = (CalendarEvent) events.get(index);
                            int existingSize = existingEvents.size();
                            for (int other = 0; other < existingSize; other++) {
                                if (CalendarViewModel2.isSameEvent(event, (CalendarEvent) existingEvents.get(other))) {
                                    Logger.warn("An event with this title and time is already pending on that calendar");
                                    return result;
                                }
                            }
                        }
                    }
                }
            }
            // The new change carries the caller's changeId so the same entry can be found again
            // after the sync attempts.
            pendingStore.addCalendarChange(new CalendarItemUpdate(changeId, accountId, account.id, ChangeType2.CREATE,
                    null, null, (byte[]) arg2, null, null, 896));
            // offlineMode is read again before each of the two sync attempts, so each attempt
            // checks the current value.
            if (!(Boolean) viewModel.offlineMode.getValue()) {
                try {
                    ObjectUtils.startSync(viewModel.appContext, true, false);
                } catch (Throwable ignored) {
                    // sync is best effort; the change stays queued
                }
            }
            if (!(Boolean) viewModel.offlineMode.getValue()) {
                try {
                    CalendarSync.sync$default(record, viewModel.pendingStore, 1,
                            new SyncTask(viewModel, accountId, record, (byte) 0), null, 36);
                } catch (Throwable ignored) {
                    // sync is best effort; the change stays queued
                }
            }
            // The queue is re-read after syncing, and the first entry whose id equals changeId
            // supplies the result; if no entry has that id, the method returns null.
            Iterator iterator = pendingStore.readQueue().iterator();
            CalendarItemUpdate created = null;
            while (iterator.hasNext()) {
                CalendarItemUpdate change = (CalendarItemUpdate) iterator.next();
                if (ObjectUtils.areEqual(change.id, changeId)) {
                    created = change;
                    break;
                }
            }
            if (created != null) {
                result = created.result;
            }
            return result;
        }
        Logger.warn("Calendar account was removed");
        return result;
    }
}
