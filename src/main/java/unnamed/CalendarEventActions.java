/*
 * Runs one of thirteen calendar actions as a coroutine body, chosen by the variant byte. invoke
 * calls create to copy the stored arguments into a fresh instance tied to the new continuation,
 * then runs invokeSuspend on that copy, which switches on the same variant. The four argument
 * fields and the receiver hold different types for each variant, so the casts in create and in
 * invokeSuspend must agree for every variant number. Variants 0, 8 and 9 get the coroutine scope
 * as their receiver in create; the others keep the receiver passed at construction.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * The arity 2 passed to the superclass matches invoke taking a coroutine scope and a continuation.
 */
public final class CalendarEventActions extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend; 0 to 11 have their own cases and any
     * other value falls to the default branch, which create always rebuilds as 12.
     */
    public final byte variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Not final because create assigns the coroutine scope here after construction for variants 0,
     * 8 and 9.
     */
    public Object receiver;

    /**
     * Used where the receiver is fixed in advance: a view model for variants 1 to 7, or a Uri,
     * String or Pair for the navigation variants.
     */
    public CalendarEventActions(Object receiver, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Leaves receiver null; create fills it with the scope before invokeSuspend reads it.
     */
    public CalendarEventActions(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * For variants 5, 7, 10, 11 and the default, the body's result is dropped and Unit is
     * returned; for the others the body's return value, including null on a rejected request,
     * reaches the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                return ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                return ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 5:
                ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 7:
                ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 9:
                return ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 10:
                ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 11:
                ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((CalendarEventActions) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Builds a new instance on every call so each run has its own receiver; obj is the coroutine
     * scope and is only kept for variants 0, 8 and 9.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte variant = this.variant;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (variant) {
            case 0:
                // Storing the scope lets invokeSuspend case 0 start its two child jobs inside it.
                CalendarEventActions calendarEventActions = new CalendarEventActions((SyncRequest) firstArg, (SyncOptions) secondArg, (ComposableWrapper3) thirdArg, (ResolveTask) fourthArg, continuation, (byte) 0);
                calendarEventActions.receiver = obj;
                return calendarEventActions;
            case 1:
                return new CalendarEventActions((CalendarViewModel) this.receiver, (UUID) firstArg, (String) secondArg, (byte[]) thirdArg, (CalendarEventState) fourthArg, continuation, (byte) 1);
            case 2:
                return new CalendarEventActions((CalendarViewModel) this.receiver, (UUID) firstArg, (String) secondArg, (byte[]) thirdArg, (CalendarTodoState) fourthArg, continuation, (byte) 2);
            case 3:
                return new CalendarEventActions((CalendarViewModel) this.receiver, (UUID) firstArg, (String) secondArg, (byte[]) thirdArg, (CalendarJournalState) fourthArg, continuation, (byte) 3);
            case 4:
                return new CalendarEventActions((CalendarViewModel) this.receiver, (String) firstArg, (String) secondArg, (String) thirdArg, (String) fourthArg, continuation, (byte) 4);
            case 5:
                return new CalendarEventActions((CalendarViewModel) this.receiver, (CalendarSource2) firstArg, (CalendarEvent) secondArg, (String) thirdArg, (LocalDate) fourthArg, continuation, (byte) 5);
            case 6:
                return new CalendarEventActions((CalendarViewModel) this.receiver, (CalendarSource2) firstArg, (LocalDate) secondArg, (String) thirdArg, (DateTimeFormats) fourthArg, continuation, (byte) 6);
            case 7:
                return new CalendarEventActions((CalendarViewModel) this.receiver, (CalendarSource2) firstArg, (CalendarSource2) secondArg, (CalendarEvent) thirdArg, (Draft) fourthArg, continuation, (byte) 7);
            case 8:
                CalendarEventActions calendarEventActions2 = new CalendarEventActions((CalendarViewModel) firstArg, (List) secondArg, (ArrayList) thirdArg, (SyncSource) fourthArg, continuation, (byte) 8);
                calendarEventActions2.receiver = obj;
                return calendarEventActions2;
            case 9:
                CalendarEventActions calendarEventActions3 = new CalendarEventActions((CalendarViewModel) firstArg, (Set) secondArg, (Set) thirdArg, (Map) fourthArg, continuation, (byte) 9);
                calendarEventActions3.receiver = obj;
                return calendarEventActions3;
            case 10:
                return new CalendarEventActions((Uri) this.receiver, (ComposableFunction) firstArg, (MutableState2) secondArg, (NavHostController) thirdArg, (MutableState2) fourthArg, continuation, (byte) 10);
            case 11:
                return new CalendarEventActions((String) this.receiver, (ComposableFunction) firstArg, (MutableState2) secondArg, (NavHostController) thirdArg, (MutableState2) fourthArg, continuation, (byte) 11);
            default:
                return new CalendarEventActions((Pair) this.receiver, (ComposableFunction) firstArg, (MutableState2) secondArg, (MutableState2) thirdArg, (MutableState2) fourthArg, continuation, (byte) 12);
        }
    }

    /**
     * Each case first calls throwOnFailure, so a failed resume result is rethrown before any work
     * is done.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                SyncRequest syncRequest = (SyncRequest) firstArg;
                // Starts two jobs in the same scope that share the sync request; the first job's
                // handle is discarded and the second one is returned.
                ComposeHelpers.createJobWithDefaults(coroutineScope, null, null, new ResumeTask(syncRequest, (SyncOptions) secondArg, (ComposableWrapper3) thirdArg, null, (byte) 5), 3);
                return ComposeHelpers.createJobWithDefaults(coroutineScope, null, null, new ViewModelEffect(syncRequest, (ResolveTask) fourthArg, null, (byte) 6), 3);
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                // Cases 1 to 3 all lock the same shared instance, so at most one of these calendar
                // write jobs runs at a time across threads; the job's result is returned
                // unchanged.
                ScoreCalculator lock = ScoreCalculator.instance;
                CalendarWriteJob job = new CalendarWriteJob((CalendarViewModel) receiver, (UUID) firstArg, (String) secondArg, (byte[]) thirdArg, (CalendarEventState) fourthArg, (byte) 1);
                Object result;
                synchronized (lock) {
                    result = job.run();
                }
                return result;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                ScoreCalculator lock = ScoreCalculator.instance;
                CalendarWriteJob job = new CalendarWriteJob((CalendarViewModel) receiver, (UUID) firstArg, (String) secondArg, (byte[]) thirdArg, (CalendarTodoState) fourthArg, (byte) 2);
                Object result;
                synchronized (lock) {
                    result = job.run();
                }
                return result;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                ScoreCalculator lock = ScoreCalculator.instance;
                CalendarWriteJob job = new CalendarWriteJob((CalendarViewModel) receiver, (UUID) firstArg, (String) secondArg, (byte[]) thirdArg, (CalendarJournalState) fourthArg, (byte) 3);
                Object result;
                synchronized (lock) {
                    result = job.run();
                }
                return result;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                // Saves a CalDAV subscription, replacing any existing one for the same server and
                // account, and returns its id, or null when the name is rejected.
                CalendarStore caldavStore = ((CalendarViewModel) receiver).caldavStore;
                String name = (String) firstArg;
                String serverUrl = (String) secondArg;
                // The account is trimmed before matching but the server URL is not, so a URL that
                // differs only by spaces counts as a different subscription.
                String account = StringUtils.trim((String) thirdArg).toString();
                String password = (String) fourthArg;
                String trimmedName = StringUtils.trim(name).toString();
                // Accepts 1 to 100 characters after trimming; a name of only spaces trims to empty
                // and returns null without touching the store.
                if (trimmedName.length() <= 0 || trimmedName.length() > 100) {
                    Logger.info("Enter a calendar name");
                    return null;
                }
                Iterable subscriptions = caldavStore.loadSubscriptions();
                // Reuse the id of a subscription with the same server and account
                StoredSubscription existing = null;
                // Stops at the first match, so if several stored entries share server and account,
                // only the first one's id is reused.
                for (Object item : subscriptions) {
                    StoredSubscription subscription = (StoredSubscription) item;
                    if (Intrinsics.areEqual(subscription.serverUrl, serverUrl) && Intrinsics.areEqual(subscription.account, account)) {
                        existing = subscription;
                        break;
                    }
                }
                String id;
                if (existing != null) {
                    id = existing.id;
                } else {
                    // With no match a random id is created, so the filter below removes nothing
                    // and the new entry is simply appended.
                    id = UUID.randomUUID().toString();
                }
                // Drops every stored entry with the chosen id and appends the new one last, so an
                // updated subscription moves to the end of the saved list.
                ArrayList remaining = new ArrayList<>();
                for (Object item : subscriptions) {
                    if (!((StoredSubscription) item).id.equals(id)) {
                        remaining.add(item);
                    }
                }
                caldavStore.saveItems(ListUtils.append(remaining, new StoredSubscription(id, trimmedName, serverUrl, account, password)));
                return id;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                // Moves an all-day event to a new start date, keeping its length in days and
                // setting a new title; returns Unit on success and null when a check fails.
                CalendarAccess calendarAccess = ((CalendarViewModel) receiver).calendarAccess;
                CalendarSource2 calendarSource = (CalendarSource2) firstArg;
                CalendarEvent calendarEvent = (CalendarEvent) secondArg;
                String rawTitle = (String) thirdArg;
                LocalDate newDate = (LocalDate) fourthArg;
                Context context = calendarAccess.context;
                if (!calendarEvent.allDay) {
                    Logger.info("Only all-day events can change date here");
                    return null;
                }
                // Length in whole days from start to end; an event starting on day D with end D
                // plus 3 gives 3, and a zero or negative length is rejected.
                long between = ChronoUnit.DAYS.between(calendarEvent.startDate(), LocalDate.parse(calendarEvent.end));
                if (between <= 0L) {
                    Logger.info("All-day event must have a positive duration");
                    return null;
                }
                String title = StringUtils.trim(rawTitle).toString();
                // Title must be 1 to 200 characters after trimming.
                if (title.length() <= 0 || title.length() > 200) {
                    Logger.info("Enter a valid event title");
                    return null;
                }
                // Rejects the current start date because the update would change nothing.
                if (newDate.equals(calendarEvent.startDate())) {
                    Logger.info("Choose a different date");
                    return null;
                }
                // This URI is used later to read the row back and confirm the update.
                Uri eventUri = calendarAccess.queryEventUri(calendarSource, calendarEvent);
                long calendarId = CalendarAccess.calendarIdOf(calendarSource.id);
                ZoneOffset offset = ZoneOffset.UTC;
                // Start and end are midnight UTC of the new dates, matching the UTC time zone
                // written below; with a length of 3, the end is 3 days after the new date at 00:00
                // UTC.
                long startMillis = newDate.atStartOfDay(offset).toInstant().toEpochMilli();
                LocalDate newEnd = newDate.plusDays(between);
                long endMillis = newEnd.atStartOfDay(offset).toInstant().toEpochMilli();
                // Loads this calendar's events for the one-day window starting at the new date, to
                // check for duplicates.
                List sameDayEvents = calendarAccess.queryEvents(ArrayUtil.singletonList(calendarSource), new SyncSource(newDate, Objects.requireNonNull(newDate.plusDays(1L))));
                // Refuse to create a duplicate all-day event on the target date
                for (Object item : sameDayEvents) {
                    CalendarEvent other = (CalendarEvent) item;
                    // Another all-day event with a different id and the same title counts as a
                    // duplicate; for a one-day event any such event on the new date counts, while
                    // longer events clash only with one having exactly the same start and end
                    // strings.
                    if (!Intrinsics.areEqual(other.eventId, calendarEvent.eventId) && other.allDay && TextCompare.sameText(other.title, title)
                            && (between == 1L
                            ? CalendarEvent.occursOn(other, newDate)
                            : Intrinsics.areEqual(other.start, newDate.toString()) && Intrinsics.areEqual(other.end, newEnd.toString()))) {
                        Logger.warn("An event with this title already appears on that calendar and date");
                        return null;
                    }
                }
                // These arguments fill the eight placeholders of the selection below in order: id,
                // calendar id, title, start, end, all-day flag, description and location.
                String[] selectionArgs = (String[]) CalendarAccess.eventSelection(calendarSource, calendarEvent).second;
                ContentValues values = new ContentValues();
                values.put("title", title);
                values.put("dtstart", Long.valueOf(startMillis));
                values.put("dtend", Long.valueOf(endMillis));
                values.put("eventTimezone", "UTC");
                // The update only matches if the stored event is still unchanged
                if (context.getContentResolver()
                        .update(CalendarContract.Events.CONTENT_URI, values,
                        "_id=? AND calendar_id=? AND title=? AND dtstart=? AND dtend=? AND allDay=? AND deleted=0 AND COALESCE(description,'')=? AND COALESCE(eventLocation,'')=? AND (rrule IS NULL OR rrule='') AND (rdate IS NULL OR rdate='') AND original_id IS NULL",
                        selectionArgs) != 1) {
                    Logger.warn("Event changed during editing. Refresh before saving.");
                    return null;
                }
                // Reads the row back to prove the provider stored the new values; a null cursor is
                // reported and returns null.
                Cursor cursor = context.getContentResolver()
                        .query(eventUri,
                        new String[]{"calendar_id", "title", "dtstart", "dtend", "allDay"},
                        null, null, null);
                if (cursor == null) {
                    Logger.warn("Could not confirm the event change");
                    return null;
                }
                try {
                    // Any mismatch in calendar, title, start, end or the all-day flag throws; the
                    // catch closes the cursor through closeFinally and rethrows, so the failure
                    // leaves invokeSuspend as an exception rather than a null.
                    if (!cursor.moveToFirst() || cursor.getLong(0) != calendarId
                            || !Intrinsics.areEqual(cursor.getString(1), title)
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
                // Closes the cursor on the success path, since the catch above only runs on
                // failure.
                cursor.close();
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                // Finds a timed event on the given day in one calendar whose trimmed title matches
                // and whose start and end instants equal the range exactly; returns the first
                // match or null.
                LocalDate day = (LocalDate) secondArg;
                Iterable events = ((CalendarViewModel) receiver).calendarAccess
                        .queryEvents(ArrayUtil.singletonList((CalendarSource2) firstArg),
                        new SyncSource(day, Objects.requireNonNull(day.plusDays(1L))));
                String title = (String) thirdArg;
                DateTimeFormats range = (DateTimeFormats) fourthArg;
                for (Object item : events) {
                    CalendarEvent event = (CalendarEvent) item;
                    // All-day events are skipped, and start and end are compared as instants, so
                    // the same moment written with different offsets still matches.
                    if (!event.allDay && TextCompare.sameText(event.title, StringUtils.trim(title).toString())
                            && Intrinsics.areEqual(DateParsing.toInstant(event.start), range.start.toInstant())
                            && Intrinsics.areEqual(DateParsing.toInstant(event.end), range.end.toInstant())) {
                        return item;
                    }
                }
                return null;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                // Moves a single nonrepeating event between two different Android calendars by
                // creating it in the destination and then deleting the original; returns Unit or
                // null.
                CalendarAccess calendarAccess = ((CalendarViewModel) receiver).calendarAccess;
                CalendarSource2 sourceCalendar = (CalendarSource2) firstArg;
                CalendarSource2 destinationCalendar = (CalendarSource2) secondArg;
                CalendarEvent calendarEvent = (CalendarEvent) thirdArg;
                Draft draft = (Draft) fourthArg;
                String sourceId = sourceCalendar.id;
                CalendarType android = CalendarType.ANDROID;
                // Both calendars must use the Android provider and must not be the same calendar.
                if (sourceCalendar.provider != android || destinationCalendar.provider != android || Intrinsics.areEqual(sourceId, destinationCalendar.id)) {
                    Logger.info("Failed requirement.");
                    return null;
                }
                if (!sourceCalendar.canWrite() || !destinationCalendar.canWrite()) {
                    Logger.info("Choose writable Android calendars");
                    return null;
                }
                String rrule = calendarEvent.rrule;
                // The event must belong to the source calendar and have no recurrence, no
                // non-blank rule, and the draft must have no recurrence either.
                if (!Intrinsics.areEqual(calendarEvent.sourceId, sourceId) || calendarEvent.recurrence != null
                        || (rrule != null && !StringUtils.isBlank(rrule)) || draft.recurrence != null) {
                    Logger.info("Only one nonrepeating event can be moved");
                    return null;
                }
                ZoneId systemDefault = ZoneId.systemDefault();
                DateTimeFormatter decoderFormatter = EventDecoder.formatter;
                DateTimeFormatter encoderFormatter = EventEncoder.formatter;
                UUID uuid = UUID.randomUUID();
                Instant instant = Instant.now();
                // The draft must still match a fresh round trip of the event
                if (!draft.equals(EventDecoder.decode(EventEncoder.encode(ArrayUtil.singletonList(calendarEvent), ArrayUtil.singletonList(uuid), instant), systemDefault))) {
                    Logger.info("Event copy changed; review the event again");
                    return null;
                }
                calendarAccess.queryEventUri(sourceCalendar, calendarEvent);
                try {
                    // A copy draft passes date, start time, description, duration and time zone;
                    // otherwise the title and location are passed instead of the time zone.
                    if (draft.isCopy) {
                        calendarAccess.copyEvent(destinationCalendar, draft.date, draft.startTime, draft.description, draft.duration, draft.timeZone);
                    } else {
                        calendarAccess.createEventFromDraft(destinationCalendar, draft.date, draft.title, draft.location, draft.startTime, draft.description, draft.duration);
                    }
                } catch (Exception e) {
                    // Creation runs before deletion, so a failure here returns before the original
                    // is touched.
                    Logger.warn("The original was not removed. The destination copy may have been created; refresh and review both calendars before trying again.");
                    return null;
                }
                // Deletion happens only after creation succeeded; if it fails, both copies may
                // exist and null is returned.
                try {
                    calendarAccess.deleteEvent(sourceCalendar, calendarEvent);
                } catch (Exception e) {
                    Logger.warn("The destination copy was created, but the original could not be removed. Both events may be present. Refresh and review them before trying again.");
                    return null;
                }
                return Unit.INSTANCE;
            }
            // Keeps only events that belong to one of the given calendars, syncs reminders for
            // them, and wraps the outcome in a result holding Unit on success or a Failure with
            // the thrown error.
            case 8: {
                CoroutineScope coroutineScope2 = (CoroutineScope) receiver;
                ResultKt.throwOnFailure(obj);
                CalendarViewModel calendarViewModel = (CalendarViewModel) firstArg;
                Iterable events = (List) secondArg;
                ArrayList calendars = (ArrayList) thirdArg;
                SyncSource syncSource = (SyncSource) fourthArg;
                Object result;
                try {
                    ReminderScheduler reminderScheduler = new ReminderScheduler(calendarViewModel.appContext);
                    // Keep only events that belong to one of the given calendars
                    ArrayList visibleEvents = new ArrayList<>();
                    for (Object item : events) {
                        CalendarEvent event = (CalendarEvent) item;
                        // With an empty calendar list no event is kept, so the scheduler is given
                        // an empty list.
                        if (calendars.isEmpty()) {
                            continue;
                        }
                        int size = calendars.size();
                        int index = 0;
                        // Linear scan per event, so the cost grows with events times calendars;
                        // the first calendar with a matching id keeps the event.
                        while (index < size) {
                            Object calendar = calendars.get(index);
                            index++;
                            if (Intrinsics.areEqual(((CalendarSource2) calendar).id, event.sourceId)) {
                                visibleEvents.add(item);
                                break;
                            }
                        }
                    }
                    reminderScheduler.syncReminders(visibleEvents, calendars, syncSource);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                return new KotlinResult(result);
            }
            // Saves read results with the current time; returns TRUE when the save threw and FALSE
            // when it succeeded, and the error itself is not passed on.
            case 9: {
                CoroutineScope coroutineScope3 = (CoroutineScope) receiver;
                ResultKt.throwOnFailure(obj);
                CalendarViewModel calendarViewModel = (CalendarViewModel) firstArg;
                Set set = (Set) secondArg;
                Set set2 = (Set) thirdArg;
                Map map = (Map) fourthArg;
                Object result;
                try {
                    CalendarStore calendarStore = calendarViewModel.readStatusStore;
                    Instant instant = Instant.now();
                    calendarStore.saveReadResults(set, set2, map, instant);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                return Boolean.valueOf(result instanceof Failure);
            }
            // With a non-null Uri, stores it in the state, navigates to the image screen, then
            // runs the callback; a null Uri does nothing.
            case 10: {
                ResultKt.throwOnFailure(obj);
                Uri uri = (Uri) receiver;
                if (uri != null) {
                    MutableState2 mutableState = (MutableState2) secondArg;
                    List bottomScreens = CalendarScreens.bottomScreens;
                    // The state is set before navigating so the destination screen can read the
                    // Uri.
                    mutableState.setValue(uri);
                    CalendarScreens.navigateToNonBottomScreen((NavHostController) thirdArg, (MutableState2) fourthArg, "Image Action");
                    ((ComposableFunction) firstArg).invoke();
                }
                return Unit.INSTANCE;
            }
            // Same flow as the Uri case but for a text value and the pinned reminders screen.
            case 11: {
                ResultKt.throwOnFailure(obj);
                String value = (String) receiver;
                if (value != null) {
                    MutableState2 mutableState = (MutableState2) secondArg;
                    List bottomScreens = CalendarScreens.bottomScreens;
                    mutableState.setValue(value);
                    CalendarScreens.navigateToNonBottomScreen((NavHostController) thirdArg, (MutableState2) fourthArg, "Pinned Reminders");
                    ((ComposableFunction) firstArg).invoke();
                }
                return Unit.INSTANCE;
            }
            // With a non-null pair, stores its first and second values in two states, sets the
            // third state to false and runs the callback, without any navigation.
            default: {
                ResultKt.throwOnFailure(obj);
                Pair pair = (Pair) receiver;
                if (pair != null) {
                    MutableState2 mutableState = (MutableState2) secondArg;
                    String first = (String) pair.first;
                    List bottomScreens = CalendarScreens.bottomScreens;
                    mutableState.setValue(first);
                    ((MutableState2) thirdArg).setValue((String) pair.second);
                    ((MutableState2) fourthArg).setValue(Boolean.FALSE);
                    ((ComposableFunction) firstArg).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
