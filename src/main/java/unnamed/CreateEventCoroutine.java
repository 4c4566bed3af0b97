/*
 * A two-mode coroutine body for a CalendarViewModel, chosen by variant and sharing the same fields
 * with different runtime types. Variant 1 passes a date and five strings straight to
 * calendarAccess.createEvent. Variant 0 queues a pending CREATE mutation holding raw ics bytes for
 * a calendar account, unless an identical event is already queued. It then tries to start syncing
 * and returns the state of the queued mutation. create copies the captured values into a new
 * instance, and invoke runs that copy with Unit as the resume value.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class CreateEventCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final byte variant;
    /**
     * In variant 1 this is the LocalDate of the event. In variant 0 it holds the CoroutineScope
     * receiver that create stores here.
     */
    public Object date;
    /**
     * These three fields change type with the variant. In variant 0 they are the list of
     * CalendarEvents to check for duplicates, the ics bytes to queue, and the SyncSource used when
     * parsing. In variant 1 they are plain strings passed on to createEvent.
     */
    public final Serializable $pendingEvents;
    public final Serializable $vtimezone;
    public final String $calendarId;
    public final Object $options;
    public final Object $uuid;
    public final CalendarSource2 $user;
    public final CalendarViewModel this$0;

    /**
     * Arguments map in order: str becomes the calendar id, and str2 to str5 become $uuid,
     * $vtimezone, $options and $pendingEvents.
     */
    public CreateEventCoroutine(CalendarViewModel calendarViewModel, CalendarSource2 calendarSource2, LocalDate localDate, String str, String str2, String str3, String str4, String str5, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.this$0 = calendarViewModel;
        this.$user = calendarSource2;
        this.date = localDate;
        this.$calendarId = str;
        this.$uuid = str2;
        this.$vtimezone = str3;
        this.$options = str4;
        this.$pendingEvents = str5;
    }

    public CreateEventCoroutine(CalendarViewModel calendarViewModel, String str, UUID uuid, CalendarSource2 calendarSource2, byte[] bArr, SyncSource syncSource, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.this$0 = calendarViewModel;
        this.$calendarId = str;
        this.$uuid = uuid;
        this.$user = calendarSource2;
        this.$vtimezone = bArr;
        this.$options = syncSource;
        this.$pendingEvents = arrayList;
    }

    /**
     * Variant 0 returns whatever invokeSuspend produced (a MutationState or null). Variant 1
     * discards that result and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return ((CreateEventCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            default:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((CreateEventCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Variant 0 stores the receiver in date. Variant 1 ignores the receiver and copies the
     * captured LocalDate instead.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.variant;
        Serializable serializable = this.$pendingEvents;
        Object obj2 = this.$options;
        Serializable serializable2 = this.$vtimezone;
        Object obj3 = this.$uuid;
        CalendarViewModel calendarViewModel = this.this$0;
        switch (b) {
            case 0:
                CreateEventCoroutine createEventCoroutine = new CreateEventCoroutine(calendarViewModel, this.$calendarId, (UUID) obj3, this.$user, (byte[]) serializable2, (SyncSource) obj2, (ArrayList) serializable, continuation);
                createEventCoroutine.date = obj;
                return createEventCoroutine;
            default:
                return new CreateEventCoroutine(calendarViewModel, this.$user, (LocalDate) this.date, this.$calendarId, (String) obj3, (String) serializable2, (String) obj2, (String) serializable, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                UUID uuid = (UUID) this.$uuid;
                CoroutineScope coroutineScope = (CoroutineScope) this.date;
                ResultKt.throwOnFailure(obj);
                CalendarViewModel calendarViewModel = this.this$0;
                StateValue offline = calendarViewModel.offline;
                PendingChangeStore pendingChangeStore = calendarViewModel.pendingChangeStore;
                CalendarStore calendarStore = calendarViewModel.androidCalendarStore;
                String str = this.$calendarId;
                // A missing account skips all queueing and returns null after the "removed"
                // warning at the bottom.
                ScoredItem accountOrNull = calendarStore.findAccount(str);
                MutationState state = null;
                if (accountOrNull != null) {
                    List listReadQueue = pendingChangeStore.readQueue();
                    SyncSource dedupPolicy = (SyncSource) this.$options;
                    ArrayList pendingEvents = (ArrayList) this.$pendingEvents;
                    ChangeType create = ChangeType.CREATE;
                    CalendarSource2 calendarSource = this.$user;
                    // Duplicate guard: every queued CREATE for this user's calendar id that
                    // carries ics is parsed, and each parsed event is compared with every pending
                    // event using isSameEvent. For example, if a queued ics holds an event that
                    // matches one in pendingEvents, the method logs and returns null without
                    // queueing anything.
                    if (!listReadQueue.isEmpty()) {
                        Iterator it = listReadQueue.iterator();
                        while (it.hasNext()) {
                            PendingDavMutation pendingDavMutation = (PendingDavMutation) it.next();
                            if (Intrinsics.areEqual(pendingDavMutation.calendarId, calendarSource.id) && pendingDavMutation.operation == create) {
                                byte[] ics = pendingDavMutation.ics;
                                if (ics != null) {
                                    ArrayList<CalendarEvent> arrayList = ApiService.parseEvents(ics, calendarSource, dedupPolicy).events;
                                    if (!arrayList.isEmpty()) {
                                        for (CalendarEvent calendarEvent : arrayList) {
                                            if (!pendingEvents.isEmpty()) {
                                                Iterator it2 = pendingEvents.iterator();
                                                while (it2.hasNext()) {
                                                    if (CalendarViewModel.isSameEvent(calendarEvent, (CalendarEvent) it2.next())) {
                                                        Logger.warn("An event with this title and time is already pending on that calendar");
                                                        return state;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The new mutation carries the uuid, the calendar id, the user's id, CREATE
                    // and the ics bytes held in $vtimezone.
                    pendingChangeStore.queueCalendarChange(new PendingDavMutation(uuid, str, calendarSource.id, create, null, null, (byte[]) this.$vtimezone, null, null, 896));
                    // The offline flag is read again before each step. Any Throwable from
                    // triggering the sync or from the launch below is swallowed, so the mutation
                    // stays queued and the method still returns a result.
                    if (!((Boolean) offline.getValue()).booleanValue()) {
                        try {
                            ArrayUtil.triggerSync(calendarViewModel.syncTrigger, true, false);
                        } catch (Throwable th) {
                        }
                    }
                    if (!((Boolean) offline.getValue()).booleanValue()) {
                        try {
                            ScoreCalculator scoreCalculator = ScoreCalculator.INSTANCE;
                            ScoreCalculator.launch(accountOrNull, calendarViewModel.pendingChangeStore, 1, new LookupCheck(calendarViewModel, str, accountOrNull, (byte) 0), null, 36);
                        } catch (Throwable th2) {
                        }
                    }
                    // The queue is re-read after the sync attempts and searched for the mutation
                    // with this uuid; its current state is returned, or null if no entry has that
                    // id any more.
                    Iterator it3 = pendingChangeStore.readQueue().iterator();
                    Object next;
                    do {
                        if (!it3.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it3.next();
                    } while (!Intrinsics.areEqual(((PendingDavMutation) next).id, uuid));
                    PendingDavMutation pendingDavMutation2 = (PendingDavMutation) next;
                    if (pendingDavMutation2 != null) {
                        state = pendingDavMutation2.state;
                    }
                    return state;
                }
                Logger.warn("Calendar account was removed");
                return state;
            default:
                ResultKt.throwOnFailure(obj);
                // Variant 1 passes the captured values to createEvent in the order they were given
                // to the constructor.
                this.this$0.calendarAccess.createEvent(this.$user, (LocalDate) this.date, this.$calendarId, (String) this.$uuid, (String) this.$vtimezone, (String) this.$options, (String) this.$pendingEvents);
                return unit;
        }
    }
}
