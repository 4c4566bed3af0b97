/*
 * Runs one of eleven bodies chosen by the kind byte: launching two child jobs over a deferred
 * record loader, running calendar actions under a shared lock, saving a calendar subscription,
 * moving an all-day event to another date, moving an event between Android calendars, rescheduling
 * reminders, applying stored state changes, adding a local reminder, and copying a date range into
 * UI state. invoke builds a fresh copy through create, which keeps the kind and the five argument
 * slots, and then runs invokeSuspend on that copy with Unit. Each branch of invokeSuspend casts
 * the slots back to the types that create used for that kind.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * kind picks the body for the whole life of an instance; L$1 to L$4 hold that body's inputs, whose
 * types depend on kind, as create and invokeSuspend cast them.
 */
public final class CalendarEventJob extends SuspendLambda implements TwoArgFunction {
    public final byte kind;
    public final Object L$1;
    public final Object L$2;
    public final Object L$3;
    public final Object L$4;
    /**
     * The only non-final slot: for kinds 0, 7 and 8, create stores the coroutine scope here after
     * building the copy; other kinds keep their first argument here.
     */
    public Object L$0;

    /**
     * Fills all five slots; create uses it for kinds 1 to 6, 9 and 10, where L$0 carries a view
     * model, an event or a value pair.
     */
    public CalendarEventJob(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = obj3;
        this.L$3 = obj4;
        this.L$4 = obj5;
    }

    /**
     * Leaves L$0 null; for kinds 0, 7 and 8, create assigns the scope to it right after calling
     * this constructor.
     */
    public CalendarEventJob(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.L$1 = obj;
        this.L$2 = obj2;
        this.L$3 = obj3;
        this.L$4 = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj2;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call goes through create, so the body runs on a new instance with slots copied from
        // this one, and this instance stays unchanged for the next call.
        switch (b) {
            case 0:
                return ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                return ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
            // For kinds 5, 6 and 10 the body's result is dropped and the caller gets Unit; the
            // other kinds return the body's result.
            case 5:
                ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 8:
                return ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 9:
                return ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                ((CalendarEventJob) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy keeps this kind; obj is the scope handed in by invoke and is only used by kinds
        // 0, 7 and 8, which put it in L$0.
        switch (this.kind) {
            case 0:
                Object obj2 = this.L$4;
                Object obj3 = this.L$3;
                Object obj4 = this.L$2;
                Object obj5 = this.L$1;
                // Kind 0 slots: L$1 loader, L$2 layout coordinator, L$3 callback, L$4 rect
                // provider.
                CalendarEventJob calendarEventJob = new CalendarEventJob((DeferredRecordLoader) obj5, (LayoutCoordinator) obj4, (NoArgFunction) obj3, (RectProvider) obj2, continuation, (byte) 0);
                calendarEventJob.L$0 = obj;
                return calendarEventJob;
            case 1:
                CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) this.L$0;
                Object obj6 = this.L$4;
                Object obj7 = this.L$3;
                Object obj8 = this.L$2;
                Object obj9 = this.L$1;
                // Kinds 1 to 3 share one slot layout (view model, UUID, String, byte array, state)
                // and differ only in the state type held in L$4.
                return new CalendarEventJob(calendarViewModel2, (UUID) obj9, (String) obj8, (byte[]) obj7, (CalendarEventState) obj6, continuation, (byte) 1);
            case 2:
                CalendarViewModel2 calendarViewModel22 = (CalendarViewModel2) this.L$0;
                Object obj10 = this.L$4;
                Object obj11 = this.L$3;
                Object obj12 = this.L$2;
                Object obj13 = this.L$1;
                return new CalendarEventJob(calendarViewModel22, (UUID) obj13, (String) obj12, (byte[]) obj11, (CalendarTodoState) obj10, continuation, (byte) 2);
            case 3:
                CalendarViewModel2 calendarViewModel23 = (CalendarViewModel2) this.L$0;
                Object obj14 = this.L$4;
                Object obj15 = this.L$3;
                Object obj16 = this.L$2;
                Object obj17 = this.L$1;
                return new CalendarEventJob(calendarViewModel23, (UUID) obj17, (String) obj16, (byte[]) obj15, (CalendarJournalState) obj14, continuation, (byte) 3);
            case 4:
                CalendarViewModel2 calendarViewModel24 = (CalendarViewModel2) this.L$0;
                String str = (String) this.L$4;
                Object obj18 = this.L$3;
                Object obj19 = this.L$2;
                String str2 = (String) this.L$1;
                // Kind 4 slots: view model, then name, url, user and password.
                return new CalendarEventJob(calendarViewModel24, str2, (String) obj19, (String) obj18, str, continuation, (byte) 4);
            case 5:
                CalendarViewModel2 calendarViewModel25 = (CalendarViewModel2) this.L$0;
                Object obj20 = this.L$4;
                Object obj21 = this.L$3;
                Object obj22 = this.L$2;
                Object obj23 = this.L$1;
                // Kind 5 slots: view model, Android calendar, event, new title, target date.
                return new CalendarEventJob(calendarViewModel25, (CalendarSource2) obj23, (CalendarEvent) obj22, (String) obj21, (LocalDate) obj20, continuation, (byte) 5);
            case 6:
                CalendarViewModel2 calendarViewModel26 = (CalendarViewModel2) this.L$0;
                Object obj24 = this.L$4;
                // Kind 6 slots: view model, source calendar, destination calendar, event, import
                // draft.
                return new CalendarEventJob(calendarViewModel26, (CalendarSource2) this.L$1, (CalendarSource2) this.L$2, (CalendarEvent) this.L$3, (IcsImportDraft) obj24, continuation, (byte) 6);
            case 7:
                // Kind 7 slots: view model, events, accounts, date range.
                CalendarEventJob calendarEventJob2 = new CalendarEventJob((CalendarViewModel2) this.L$1, (List) this.L$2, (ArrayList) this.L$3, (SyncSource) this.L$4, continuation, (byte) 7);
                calendarEventJob2.L$0 = obj;
                return calendarEventJob2;
            case 8:
                // Kind 8 slots: view model, two sets and a map, all passed to applyChanges.
                CalendarEventJob calendarEventJob3 = new CalendarEventJob((CalendarViewModel2) this.L$1, (Set) this.L$2, (Set) this.L$3, (Map) this.L$4, continuation, (byte) 8);
                calendarEventJob3.L$0 = obj;
                return calendarEventJob3;
            case 9:
                Object obj25 = this.L$4;
                Object obj26 = this.L$3;
                Object obj27 = this.L$2;
                Object obj28 = this.L$1;
                // Kind 9 slots: event, the Integer given to buildReminder, reminder store,
                // scheduler, anchor state.
                return new CalendarEventJob((CalendarEvent) this.L$0, (Integer) obj28, (LocalReminderStore) obj27, (ReminderScheduler) obj26, (MutableState) obj25, continuation, (byte) 9);
            default:
                Object obj29 = this.L$4;
                Object obj30 = this.L$3;
                Object obj31 = this.L$2;
                Object obj32 = this.L$1;
                // Any other kind: value pair, callback, then the start, end and flag states.
                return new CalendarEventJob((ValuePair) this.L$0, (NoArgFunction) obj32, (MutableState) obj31, (MutableState) obj30, (MutableState) obj29, continuation, (byte) 10);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every throwable from a body, checked or not, leaves through sneakyThrow unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                    DeferredRecordLoader deferredRecordLoader = (DeferredRecordLoader) this.L$1;
                    // Starts two child jobs in the scope that share the same loader; only the
                    // second job is returned, and neither is awaited here.
                    CoroutineLauncher.launch(coroutineScope, null, null, new RecordResolver(deferredRecordLoader, (LayoutCoordinator) this.L$2, (NoArgFunction) this.L$3, null, (byte) 1), 3);
                    return CoroutineLauncher.launch(coroutineScope, null, null, new RecordLoader(deferredRecordLoader, (RectProvider) this.L$4, null, (byte) 6), 3);
                }
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    CalendarSync calendarSync = CalendarSync.INSTANCE;
                    CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) this.L$0;
                    CalendarActions calendarActions = new CalendarActions(calendarViewModel2, (UUID) this.L$1, (String) this.L$2, (byte[]) this.L$3, (CalendarEventState) this.L$4, (byte) 1);
                    Object result;
                    // The action runs while holding the CalendarSync singleton's monitor, so the
                    // actions of kinds 1 to 3 never run at the same time as each other or as other
                    // code locking it.
                    synchronized (calendarSync) {
                        result = calendarActions.run();
                    }
                    return result;
                }
                case 2: {
                    ResultUtils.throwOnFailure(obj);
                    CalendarSync calendarSync2 = CalendarSync.INSTANCE;
                    CalendarViewModel2 calendarViewModel22 = (CalendarViewModel2) this.L$0;
                    CalendarActions calendarActions2 = new CalendarActions(calendarViewModel22, (UUID) this.L$1, (String) this.L$2, (byte[]) this.L$3, (CalendarTodoState) this.L$4, (byte) 2);
                    Object result;
                    synchronized (calendarSync2) {
                        result = calendarActions2.run();
                    }
                    return result;
                }
                case 3: {
                    ResultUtils.throwOnFailure(obj);
                    CalendarSync calendarSync3 = CalendarSync.INSTANCE;
                    CalendarViewModel2 calendarViewModel23 = (CalendarViewModel2) this.L$0;
                    CalendarActions calendarActions3 = new CalendarActions(calendarViewModel23, (UUID) this.L$1, (String) this.L$2, (byte[]) this.L$3, (CalendarJournalState) this.L$4, (byte) 3);
                    Object result;
                    synchronized (calendarSync3) {
                        result = calendarActions3.run();
                    }
                    return result;
                }
                case 4: {
                    ResultUtils.throwOnFailure(obj);
                    CalendarStore calendarStore = ((CalendarViewModel2) this.L$0).icsStore;
                    String name = (String) this.L$1;
                    String url = (String) this.L$2;
                    // Only name and user are trimmed; url and password are stored as given, so a
                    // url with a trailing space counts as a different subscription.
                    String user = StringUtils.trim((String) this.L$3).toString();
                    String password = (String) this.L$4;
                    String trimmedName = StringUtils.trim(name).toString();
                    // A name that is blank after trimming, or longer than 100 characters, goes to
                    // the failure below.
                    if (trimmedName.length() > 0 && trimmedName.length() <= 100) {
                        Iterable calendars = calendarStore.loadCalendars();
                        // Reuse the id of an entry with the same url and user
                        StoredSubscription existing = null;
                        // Only the first matching entry is taken; url comparison is exact, while
                        // the user is compared in its trimmed form.
                        for (Object item : calendars) {
                            StoredSubscription entry = (StoredSubscription) item;
                            if (ObjectUtils.areEqual(entry.url, url) && ObjectUtils.areEqual(entry.user, user)) {
                                existing = entry;
                                break;
                            }
                        }
                        String id;
                        if (existing != null) {
                            id = existing.id;
                        } else {
                            // No match gives a new random id, so the same url with another user
                            // becomes a separate entry.
                            id = UUID.randomUUID().toString();
                        }
                        // Every entry carrying the chosen id is dropped and the new one appended,
                        // so a reused entry moves to the end: saving over B in [A, B, C] gives [A,
                        // C, B'].
                        ArrayList kept = new ArrayList<>();
                        for (Object item : calendars) {
                            if (!((StoredSubscription) item).id.equals(id)) {
                                kept.add(item);
                            }
                        }
                        calendarStore.saveCalendars(ListUtils.plus(kept, new StoredSubscription(id, trimmedName, url, user, password)));
                        // The caller gets the id that was saved, whether reused or new.
                        return id;
                    }
                    // Reached only when the trimmed name fails the length check.
                    Failures.requireFailed("Enter a calendar name");
                    return null;
                }
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    AndroidCalendarStore androidCalendarStore = ((CalendarViewModel2) this.L$0).accountStore;
                    CalendarSource2 calendarAccount = (CalendarSource2) this.L$1;
                    CalendarEvent event = (CalendarEvent) this.L$2;
                    String title = (String) this.L$3;
                    LocalDate newDate = (LocalDate) this.L$4;
                    Context context = androidCalendarStore.context;
                    // The checks run in this order and the first one that fails picks the message:
                    // all-day flag, positive length, title, then a different date.
                    if (event.allDay) {
                        // Days from the start to the stored end date; a one-day event starting on
                        // day N with end N+1 gives 1, and 0 or less is rejected.
                        long days = ChronoUnit.DAYS.between(event.startLocalDate(), LocalDate.parse(event.endDate));
                        if (days > 0L) {
                            String trimmedTitle = StringUtils.trim(title).toString();
                            if (trimmedTitle.length() > 0 && trimmedTitle.length() <= 200) {
                                if (!newDate.equals(event.startLocalDate())) {
                                    Uri eventUri = androidCalendarStore.eventUri(calendarAccount, event);
                                    long calendarId = AndroidCalendarStore.calendarId(calendarAccount.id);
                                    ZoneOffset utc = ZoneOffset.UTC;
                                    // All-day bounds are UTC midnights, so the result does not
                                    // depend on the device zone; the event keeps its length and
                                    // ends at newDate plus days.
                                    long startMillis = newDate.atStartOfDay(utc).toInstant().toEpochMilli();
                                    LocalDate endDate = newDate.plusDays(days);
                                    long endMillis = endDate.atStartOfDay(utc).toInstant().toEpochMilli();
                                    // Fetches this account's events in the one-day window starting
                                    // at the target date, to look for a clash.
                                    List sameDayEvents = androidCalendarStore.queryEvents(ListUtils.listOf(calendarAccount), new SyncSource(newDate, newDate.plusDays(1L)));
                                    // Refuse a move onto a date where an all-day event with the same title already exists
                                    for (Object item : sameDayEvents) {
                                        CalendarEvent other = (CalendarEvent) item;
                                        // Another all-day event clashes when its title matches the
                                        // trimmed title by sameText and either, for a one-day
                                        // event, it covers the target date, or, for a longer
                                        // event, it has exactly the same start and end dates.
                                        if (!ObjectUtils.areEqual(other.id, event.id) && other.allDay && StringUtils.sameText(other.title, trimmedTitle)
                                                && (days == 1L
                                                ? CalendarEvent.coversDate(other, newDate)
                                                : ObjectUtils.areEqual(other.startDate, newDate.toString()) && ObjectUtils.areEqual(other.endDate, endDate.toString()))) {
                                            Failures.checkFailed("An event with this title already appears on that calendar and date");
                                            return null;
                                        }
                                    }
                                    // Arguments for the WHERE clause below, built from the event
                                    // as it was read, so the update only hits the row if the row
                                    // has not changed since.
                                    String[] selectionArgs = (String[]) AndroidCalendarStore.eventMatch(calendarAccount, event).second;
                                    ContentValues values = new ContentValues();
                                    values.put("title", trimmedTitle);
                                    values.put("dtstart", Long.valueOf(startMillis));
                                    values.put("dtend", Long.valueOf(endMillis));
                                    // Stored with a UTC zone to match the UTC midnights computed
                                    // above.
                                    values.put("eventTimezone", "UTC");
                                    // Only update when the stored event still matches what was edited
                                    if (context.getContentResolver()
                                            .update(CalendarContract.Events.CONTENT_URI, values,
                                            "_id=? AND calendar_id=? AND title=? AND dtstart=? AND dtend=? AND allDay=? AND deleted=0 AND COALESCE(description,'')=? AND COALESCE(eventLocation,'')=? AND (rrule IS NULL OR rrule='') AND (rdate IS NULL OR rdate='') AND original_id IS NULL",
                                            selectionArgs) == 1) {
                                        // After the update the row is read back, and its calendar,
                                        // title, start, end and all-day flag must equal what was
                                        // written.
                                        Cursor cursor = context.getContentResolver()
                                                .query(eventUri,
                                                new String[]{"calendar_id", "title", "dtstart", "dtend", "allDay"},
                                                null, null, null);
                                        if (cursor != null) {
                                            try {
                                                // An empty cursor counts as a mismatch and throws
                                                // just like any differing column.
                                                if (!cursor.moveToFirst() || cursor.getLong(0) != calendarId
                                                        || !ObjectUtils.areEqual(cursor.getString(1), trimmedTitle)
                                                        || cursor.getLong(2) != startMillis
                                                        || cursor.getLong(3) != endMillis
                                                        || cursor.getInt(4) != 1) {
                                                    throw new IllegalStateException("Android calendar did not confirm the event change");
                                                }
                                            } catch (Throwable e) {
                                                try {
                                                    throw e;
                                                } finally {
                                                    Closeables.closeFinally(cursor, e);
                                                }
                                            }
                                            // Normal path: close the cursor and report success.
                                            cursor.close();
                                            return unit;
                                        }
                                        // A null cursor means the change cannot be confirmed, even
                                        // though the update matched one row.
                                        Failures.checkFailed("Could not confirm the event change");
                                    } else {
                                        // Zero or several updated rows mean the stored event
                                        // differs from the edited copy.
                                        Failures.checkFailed("Event changed during editing. Refresh before saving.");
                                    }
                                } else {
                                    Failures.requireFailed("Choose a different date");
                                }
                            } else {
                                Failures.requireFailed("Enter a valid event title");
                            }
                        } else {
                            Failures.requireFailed("All-day event must have a positive duration");
                        }
                    } else {
                        Failures.requireFailed("Only all-day events can change date here");
                    }
                    return null;
                }
                case 6: {
                    ResultUtils.throwOnFailure(obj);
                    AndroidCalendarStore androidCalendarStore2 = ((CalendarViewModel2) this.L$0).accountStore;
                    CalendarSource2 source = (CalendarSource2) this.L$1;
                    CalendarSource2 destination = (CalendarSource2) this.L$2;
                    CalendarEvent event = (CalendarEvent) this.L$3;
                    IcsImportDraft draft = (IcsImportDraft) this.L$4;
                    String sourceId = source.id;
                    CalendarType sourceType = source.type;
                    CalendarType android = CalendarType.ANDROID;
                    // Both calendars must be Android calendars with different ids; otherwise the
                    // generic failure at the end is raised.
                    if (sourceType == android && destination.type == android && !ObjectUtils.areEqual(sourceId, destination.id)) {
                        // The source must allow editing, because its event is removed, and the
                        // destination must allow adding.
                        if (source.canEditEvents() && destination.canAddEvents()) {
                            // The event must belong to the source and must not be an exception
                            // instance of a series.
                            if (ObjectUtils.areEqual(event.accountId, sourceId) && event.originalId == null) {
                                String rule = event.recurrenceRule;
                                // A rule that is null or blank counts as no recurrence; the draft
                                // must carry none either.
                                if ((rule == null || StringUtils.isBlank(rule)) && draft.recurrence == null) {
                                    ZoneId zone = ZoneId.systemDefault();
                                    DateTimeFormatter readerFormat = CalendarParser.DATE_TIME_FORMAT;
                                    DateTimeFormatter writerFormat = IcsWriter.DATE_TIME_FORMAT;
                                    // The id and timestamp only feed the export that the draft is
                                    // compared with.
                                    UUID uuid = UUID.randomUUID();
                                    Instant now = Instant.now();
                                    // The draft must still equal a fresh export of the event
                                    if (draft.equals(CalendarParser.readDraft(IcsWriter.write(ListUtils.listOf(event), ListUtils.listOf(uuid), now), zone))) {
                                        androidCalendarStore2.eventUri(source, event);
                                        LocalDate date = draft.date;
                                        try {
                                            // The copy is inserted before the original is removed,
                                            // so a failure part way leaves both events rather than
                                            // neither.
                                            if (draft.allDay) {
                                                androidCalendarStore2.insertAllDayEvent(destination, date, draft.title, draft.description, draft.location, draft.endDate);
                                            } else {
                                                androidCalendarStore2.insertTimedEvent(destination, date, draft.startTime, draft.endTime, draft.title, draft.description, draft.location);
                                            }
                                        } catch (Exception e) {
                                            // The insert failed; the original is left in place,
                                            // and the message allows for a copy that may already
                                            // exist.
                                            Failures.checkFailed("The original was not removed. The destination copy may have been created; refresh and review both calendars before trying again.");
                                            return null;
                                        }
                                        try {
                                            // The delete runs only after a successful insert.
                                            androidCalendarStore2.deleteEvent(source, event);
                                        } catch (Exception e) {
                                            Failures.checkFailed("The destination copy was created, but the original could not be removed. Both events may be present. Refresh and review them before trying again.");
                                            return null;
                                        }
                                        return unit;
                                    }
                                    Failures.requireFailed("Event copy changed; review the event again");
                                    return null;
                                }
                            }
                            // Reached when the event is outside the source, is an exception
                            // instance, or either side has a recurrence.
                            Failures.requireFailed("Only one nonrepeating event can be moved");
                        } else {
                            Failures.requireFailed("Choose writable Android calendars");
                        }
                    } else {
                        // Raised when either calendar is not an Android calendar or both have the
                        // same id.
                        Failures.requireFailed("Failed requirement.");
                    }
                    return null;
                }
                case 7: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                    ResultUtils.throwOnFailure(obj);
                    CalendarViewModel2 viewModel = (CalendarViewModel2) this.L$1;
                    Iterable events = (List) this.L$2;
                    ArrayList accounts = (ArrayList) this.L$3;
                    SyncSource range = (SyncSource) this.L$4;
                    Object outcome;
                    try {
                        // Any throwable from here on, including one from building the scheduler,
                        // becomes a Failure instead of propagating.
                        ReminderScheduler scheduler = new ReminderScheduler(viewModel.context);
                        ArrayList matching = new ArrayList<>();
                        // Keep only events that belong to one of the given accounts
                        for (Object item : events) {
                            CalendarEvent event = (CalendarEvent) item;
                            // With no accounts no event is kept, so rescheduleAll gets an empty
                            // list.
                            if (accounts.isEmpty()) {
                                continue;
                            }
                            int size = accounts.size();
                            int index = 0;
                            // Linear scan of the accounts; an event is added once, at its first
                            // matching account.
                            while (index < size) {
                                Object account = accounts.get(index);
                                index++;
                                if (ObjectUtils.areEqual(((CalendarSource2) account).id, event.accountId)) {
                                    matching.add(item);
                                    break;
                                }
                            }
                        }
                        // The filtered events, the full account list and the range go to
                        // rescheduleAll together.
                        scheduler.rescheduleAll(matching, accounts, range);
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    // The caller gets either Unit or the Failure, wrapped in Outcome.
                    return new Outcome(outcome);
                }
                case 8: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.L$0;
                    ResultUtils.throwOnFailure(obj);
                    CalendarViewModel2 viewModel = (CalendarViewModel2) this.L$1;
                    Set first = (Set) this.L$2;
                    Set second = (Set) this.L$3;
                    Map changes = (Map) this.L$4;
                    Object outcome;
                    try {
                        CalendarStore stateStore = viewModel.stateStore;
                        Instant now = Instant.now();
                        // One timestamp, taken before the call, is passed for the whole batch.
                        stateStore.applyChanges(first, second, changes, now);
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    // Returns true when applyChanges threw and false when it completed; the
                    // throwable itself is not passed on.
                    return outcome instanceof Failure;
                }
                case 9: {
                    ResultUtils.throwOnFailure(obj);
                    LocalTime defaultTime = ReminderFactory.DEFAULT_TIME;
                    CalendarEvent event = (CalendarEvent) this.L$0;
                    MutableState anchorState = (MutableState) this.L$4;
                    List presets = ListConstants.VALUES;
                    // Builds the candidate from the event, the current anchor state value, the
                    // Integer slot and the fixed value 8.
                    ReminderSchedule draft = ReminderFactory.buildReminder(event, (ReminderAnchor) anchorState.getValue(), (Integer) this.L$1, 8);
                    LocalReminderStore store = (LocalReminderStore) this.L$2;
                    Reminder reminder;
                    // Load, checks and save all happen under one lock, so two concurrent adds
                    // cannot both pass the checks and both save.
                    synchronized (LocalReminderStore.LOCK) {
                        List reminders = store.loadReminders();
                        if (!reminders.isEmpty()) {
                            Iterator iterator = reminders.iterator();
                            while (iterator.hasNext()) {
                                // The draft's key joins source key, anchor name and offset with a
                                // bar, for example s|A|15 for source s, anchor A and offset 15;
                                // any stored reminder whose key() equals it is rejected.
                                if (((Reminder) iterator.next()).key().equals(draft.sourceKey + "|" + draft.anchor.name() + "|" + draft.offset)) {
                                    throw new IllegalStateException("This local reminder already exists");
                                }
                            }
                        }
                        if (!reminders.isEmpty()) {
                            for (Reminder existing : (List<Reminder>) reminders) {
                                // Also rejected: a stored reminder whose duplicate key equals the
                                // draft's event data and whose anchor and offset match, even under
                                // another connection.
                                if (existing.duplicateKey.equals(draft.eventData) && existing.anchor == draft.anchor && existing.offset == draft.offset) {
                                    throw new IllegalStateException("An equivalent local reminder exists on another calendar connection");
                                }
                            }
                        }
                        // With 100 or more stored reminders the add fails; 99 stored still allows
                        // a hundredth.
                        if (reminders.size() >= 100) {
                            throw new IllegalStateException("Local reminder limit reached");
                        }
                        // Gets a new random id, true as its eighth argument, and the draft's
                        // anchor, offset and trigger time.
                        reminder = new Reminder(UUID.randomUUID().toString(), draft.key, draft.accountKey, draft.eventData, draft.reminderDate,
                                draft.eventStart, draft.allDay, true, draft.anchor, draft.offset, draft.triggerAt);
                        store.saveReminders(ListUtils.plus(reminders, reminder));
                    }
                    boolean scheduled;
                    // Scheduling runs after the lock is released, so the saved reminder is visible
                    // to other readers before scheduling ends.
                    try {
                        scheduled = ((ReminderScheduler) this.L$3).schedule(reminder);
                    } catch (Exception e) {
                        // Roll back the stored reminder when scheduling fails
                        ((LocalReminderStore) this.L$2).remove(reminder.id);
                        // The original exception is rethrown after the rollback.
                        throw e;
                    }
                    // The scheduler's boolean is returned as is; false does not remove the stored
                    // reminder.
                    return scheduled;
                }
                default: {
                    ResultUtils.throwOnFailure(obj);
                    ValuePair dateRange = (ValuePair) this.L$0;
                    // A null pair changes nothing and skips the callback.
                    if (dateRange != null) {
                        MutableState startState = (MutableState) this.L$2;
                        String startText = (String) dateRange.startText;
                        List presets = ListConstants.VALUES;
                        // The three states are set before the callback runs, so the callback sees
                        // the new start and end and the flag already false.
                        startState.setValue(startText);
                        ((MutableState) this.L$3).setValue((String) dateRange.endText);
                        ((MutableState) this.L$4).setValue(Boolean.FALSE);
                        ((NoArgFunction) this.L$1).invoke();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never completes with a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the same throwable object is thrown
        // without wrapping.
        throw (T) thrown;
    }
}
