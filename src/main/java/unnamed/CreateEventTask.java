/*
 * Runs one of several calendar writes as a coroutine body, chosen by kind: 0 hands an all-day
 * event to the account store, 1 inserts a repeating all-day series into an Android calendar, 2
 * moves a timed Android event to new times, and 3 or 4 route a time-dialog save through retime.
 * invoke builds a fresh copy through create, which passes on each field and the payload cast for
 * its kind, and then runs that copy's invokeSuspend. Validation problems are reported to Failures
 * and yield null, while failed write checks throw IllegalStateException after closing their
 * cursor. Kinds 1 and 2 check for duplicates twice before writing and read the row back
 * afterwards.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.ContentUris;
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
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CreateEventTask extends SuspendLambda implements TwoArgFunction {
    // Selects which of the three calendar operations this task runs.
    public final byte kind;
    /**
     * Supplies accountStore for kinds 0 to 2, and statusMessage, launchIo and reloadEvents for
     * retime.
     */
    public final CalendarViewModel2 host;
    public final CalendarSource2 source;
    /**
     * Its type depends on kind: the all-day day (LocalDate) for 0, the RepeatSpec for 1, and the
     * CalendarEvent being changed for 2 to 4; create and invokeSuspend cast it to match.
     */
    public final Object payload;
    public final String title;
    /**
     * For kinds 3 and 4, and for the kind 2 task that retime builds, description and location hold
     * the new start and end time text rather than event details.
     */
    public final String description;
    public final String location;
    /**
     * The series start for kind 1, the day the event should land on for kinds 2 to 4, and passed
     * straight on to createAllDayEvent for kind 0.
     */
    public final LocalDate date;
    /** Kinds 3 and 4 (SaveEventAction's): what runs once the new times are written (the details close). */
    public NoArgFunction onDone;

    /**
     * Kind 1: the payload is the repeat rule whose occurrences, starting at date, make up the
     * series.
     */
    public CreateEventTask(CalendarViewModel2 host, CalendarSource2 source, LocalDate date, String title, RepeatSpec rule, String description, String location, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.host = host;
        this.source = source;
        this.date = date;
        this.title = title;
        this.payload = rule;
        this.description = description;
        this.location = location;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        switch (kind) {
            case 0:
                Continuation continuation = (Continuation) completion;
                ((CreateEventTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                Continuation continuation2 = (Continuation) completion;
                ((CreateEventTask) create(continuation2, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                Continuation continuation3 = (Continuation) completion;
                ((CreateEventTask) create(continuation3, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return new CreateEventTask(this.host, this.source, this.date, this.title, this.description, this.location, (LocalDate) payload, continuation);
            case 1:
                String title = this.title;
                RepeatSpec reminderRule = (RepeatSpec) payload;
                return new CreateEventTask(this.host, this.source, this.date, title, reminderRule, this.description, this.location, continuation);
            case 3:
            case 4:
                return new CreateEventTask(this.host, this.source, (CalendarEvent) payload, this.title, this.description, this.location, this.date, continuation, kind, this.onDone);
            default:
                return new CreateEventTask(this.host, this.source, (CalendarEvent) payload, this.title, this.description, this.location, this.date, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            LocalDate localDate = this.date;
            String location = this.location;
            String description = this.description;
            String title = this.title;
            CalendarSource2 calendarAccount = this.source;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            CalendarViewModel2 calendarViewModel2 = this.host;
            switch (kind) {
                case 0:
                    // throwOnFailure rethrows if the resumed result carries a failure; every
                    // branch calls it before doing any work.
                    ResultChecks.throwOnFailure(result);
                    // Kind 0 only forwards its fields; the payload day is passed as the last
                    // argument.
                    calendarViewModel2.accountStore.createAllDayEvent(this.source, this.date, this.title, this.description, this.location, (LocalDate) payload);
                    return unit;
                case 1:
                    ResultChecks.throwOnFailure(result);
                    AndroidCalendarStore androidCalendarStore = calendarViewModel2.accountStore;
                    RepeatSpec reminderRule = (RepeatSpec) payload;
                    Context context = androidCalendarStore.context;
                    // Only Android-backed sources are written here; for any other source the else
                    // branch warns and the method returns null.
                    if (calendarAccount.type == CalendarType.ANDROID) {
                        // Description is capped at 65536 and location at 8192 through
                        // TextLimits.limit before anything is written.
                        TextPair textPair = new TextPair(TextLimits.limit(65536, description, "Description"), TextLimits.limit(8192, location, "Location"));
                        String trimmedTitle = StringUtils.trim(title).toString();
                        // After trimming, the title must be 1 to 200 characters long. "  Gym  "
                        // passes as "Gym", while a blank title or one of 201 characters warns and
                        // returns null.
                        if (trimmedTitle.length() <= 0 || trimmedTitle.length() > 200) {
                            Failures.warn("Enter a valid event title");
                        } else {
                            long writableCalendarId = androidCalendarStore.writableCalendarId(calendarAccount);
                            // Every date the rule yields from date onward is checked, so a clash
                            // on any later occurrence stops the whole series, not just a clash on
                            // the first day.
                            Iterator occurrences = ((AbstractList) reminderRule.occurrences(localDate)).iterator();
                            while (occurrences.hasNext()) {
                                LocalDate localDate2 = (LocalDate) occurrences.next();
                                // Instances are listed for the one-day window from the occurrence
                                // to the next day, then filtered by matching title and by actually
                                // occurring on that day.
                                List list = androidCalendarStore.listEventInstances(ComposeHelpers.calendarsFor(calendarAccount), new SyncSource(localDate2, Objects.requireNonNull(localDate2.plusDays(1L))));
                                if (!list.isEmpty()) {
                                    Iterator events = list.iterator();
                                    while (events.hasNext()) {
                                        CalendarEvent calendarEvent = (CalendarEvent) events.next();
                                        if (StringUtils.titlesMatch(calendarEvent.title, trimmedTitle) && CalendarEvent.occursOn(calendarEvent, localDate2)) {
                                            Failures.error("An event with this title already appears on that calendar and date");
                                            return null;
                                        }
                                    }
                                }
                            }
                            ContentResolver resolver = context.getContentResolver();
                            Uri uri = CalendarContract.Events.CONTENT_URI;
                            // All-day rows are keyed by midnight UTC, not local midnight, so the
                            // duplicate query and the insert both use this same value.
                            long startMillis = localDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                            // A second duplicate check, run against the Events table itself: same
                            // calendar, title and start, all-day, and not deleted.
                            Cursor cursor = resolver.query(uri, new String[]{"_id"}, "calendar_id=? AND title=? AND dtstart=? AND allDay=1 AND deleted=0", new String[]{String.valueOf(writableCalendarId), trimmedTitle, String.valueOf(startMillis)}, null);
                            if (cursor == null) {
                                Failures.error("Could not check for an existing event");
                            } else {
                                try {
                                    // A matching row throws. The catch closes the cursor with the
                                    // exception attached and rethrows, so the normal close below
                                    // runs only when no such row exists.
                                    if (cursor.moveToFirst()) {
                                        throw new IllegalStateException("An event with this title already starts on that calendar and date");
                                    }
                                } catch (Throwable th) {
                                    DensityHelper.closeSuppressed(cursor, th);
                                    throw th;
                                }
                                cursor.close();
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("calendar_id", Long.valueOf(writableCalendarId));
                                contentValues.put("title", trimmedTitle);
                                contentValues.put("dtstart", Long.valueOf(startMillis));
                                // The row is stored as a one-day all-day event in UTC that repeats
                                // according to the rule's RRULE text.
                                contentValues.put("eventTimezone", "UTC");
                                contentValues.put("allDay", 1);
                                contentValues.put("duration", "P1D");
                                contentValues.put("rrule", reminderRule.toRRule());
                                AndroidCalendarStore.putEventDetails(contentValues, textPair);
                                // A null Uri means the provider did not insert the row.
                                Uri uri2 = context.getContentResolver().insert(uri, contentValues);
                                if (uri2 == null) {
                                    Failures.error("Android calendar did not create the series");
                                } else {
                                    ContentResolver contentResolver = context.getContentResolver();
                                    String[] columns = {"calendar_id", "title", "dtstart", "duration", "rrule"};
                                    ContentResolver contentResolver2 = contentResolver;
                                    Cursor query = contentResolver2.query(uri2, columns, null, null, null);
                                    if (query == null) {
                                        Failures.error("Could not confirm the series");
                                    } else {
                                        try {
                                            // The inserted row must read back with the same
                                            // calendar, title, start, P1D duration and RRULE; any
                                            // difference, or no row at all, throws.
                                            if (!query.moveToFirst() || query.getLong(0) != writableCalendarId || !ObjectUtils.areEqual(query.getString(1), trimmedTitle) || query.getLong(2) != startMillis || !ObjectUtils.areEqual(query.getString(3), "P1D") || !ObjectUtils.areEqual(query.getString(4), reminderRule.toRRule())) {
                                                throw new IllegalStateException("Android calendar did not confirm the series");
                                            }
                                        } catch (Throwable th) {
                                            DensityHelper.closeSuppressed(query, th);
                                            throw th;
                                        }
                                        query.close();
                                        // Description and location go to confirmEventDetails only
                                        // after the series itself has been confirmed.
                                        androidCalendarStore.confirmEventDetails(uri2, textPair, false);
                                        return unit;
                                    }
                                }
                            }
                        }
                    } else {
                        Failures.warn("Failed requirement.");
                    }
                    return null;
                case 3:
                case 4:
                    ResultChecks.throwOnFailure(result);
                    retime();
                    return unit;
                default:
                    ResultChecks.throwOnFailure(result);
                    AndroidCalendarStore androidCalendarStore2 = calendarViewModel2.accountStore;
                    CalendarEvent calendarEvent2 = (CalendarEvent) payload;
                    Context context2 = androidCalendarStore2.context;
                    // Kind 2 handles only timed events that start and end on the same local day;
                    // all-day events are turned away here.
                    if (calendarEvent2.allDay) {
                        Failures.warn("Only timed events can change time here");
                    } else {
                        ZoneId systemDefault = ZoneId.systemDefault();
                        Instant jsonInstant = TimeParsing.toJsonInstant(calendarEvent2.start);
                        if (jsonInstant == null) {
                            Failures.error("Event time is unavailable");
                        } else {
                            jsonInstant.toEpochMilli();
                            Instant jsonInstant2 = TimeParsing.toJsonInstant(calendarEvent2.end);
                            if (jsonInstant2 == null) {
                                // Start and end are compared as dates in the system zone: an event
                                // from 22:00 to 01:00 the next morning has two dates and is sent
                                // to a separate editor.
                                Failures.error("Event time is unavailable");
                            } else if (!ObjectUtils.areEqual(Instant.ofEpochMilli(jsonInstant2.toEpochMilli()).atZone(systemDefault).toLocalDate(), Instant.ofEpochMilli(jsonInstant.toEpochMilli()).atZone(systemDefault).toLocalDate())) {
                                Failures.warn("Overnight events need a separate editor");
                            } else {
                                String newTitle = StringUtils.trim(title).toString();
                                // Only emptiness is checked here; unlike kind 1, there is no
                                // 200-character cap.
                                if (newTitle.length() <= 0) {
                                    Failures.warn("Event title is required");
                                } else {
                                    DateTimeFormatter formatter = DateTimeFormats.formatter;
                                    // description and location carry the new start and end time
                                    // text here; they are combined with date in the system zone to
                                    // give the new start and end.
                                    DateTimeFormats create = EventTimeFactory.create(localDate, description, location, systemDefault);
                                    // Both the row URI and its numeric id come from the event, so
                                    // the checks below can skip the event's own row.
                                    Uri verifyEventUri = androidCalendarStore2.verifyEventUri(calendarAccount, calendarEvent2);
                                    long parseCalendarId = AndroidCalendarStore.parseCalendarId(calendarAccount.calendarId);
                                    long parseId = ContentUris.parseId(verifyEventUri);
                                    long newStartMillis = create.start.toInstant().toEpochMilli();
                                    long newEndMillis = create.end.toInstant().toEpochMilli();
                                    // Other events on the target day clash only if they are timed,
                                    // have a matching title, and have exactly the new start and
                                    // end millis; the event's own uid is excluded.
                                    List list = androidCalendarStore2.listEventInstances(ComposeHelpers.calendarsFor(calendarAccount), new SyncSource(localDate, Objects.requireNonNull(localDate.plusDays(1L))));
                                    boolean duplicateFound = false;
                                    if (!list.isEmpty()) {
                                        Iterator events = list.iterator();
                                        while (events.hasNext()) {
                                            CalendarEvent calendarEvent3 = (CalendarEvent) events.next();
                                            if (!ObjectUtils.areEqual(calendarEvent3.uid, calendarEvent2.uid) && !calendarEvent3.allDay && StringUtils.titlesMatch(calendarEvent3.title, newTitle)) {
                                                Instant jsonInstant3 = TimeParsing.toJsonInstant(calendarEvent3.start);
                                                if (jsonInstant3 != null && jsonInstant3.toEpochMilli() == newStartMillis) {
                                                    Instant jsonInstant4 = TimeParsing.toJsonInstant(calendarEvent3.end);
                                                    if (jsonInstant4 != null && jsonInstant4.toEpochMilli() == newEndMillis) {
                                                        duplicateFound = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (duplicateFound) {
                                        Failures.error("An event with this title and time already appears on that calendar");
                                    } else {
                                        ContentResolver resolver2 = context2.getContentResolver();
                                        Uri uri3 = CalendarContract.Events.CONTENT_URI;
                                        // The same clash is checked again in the Events table,
                                        // with this row excluded by its _id.
                                        Cursor cursor2 = resolver2.query(uri3, new String[]{"_id"}, "calendar_id=? AND title=? AND dtstart=? AND dtend=? AND allDay=0 AND deleted=0 AND _id<>?", new String[]{String.valueOf(parseCalendarId), newTitle, String.valueOf(newStartMillis), String.valueOf(newEndMillis), String.valueOf(parseId)}, null);
                                        if (cursor2 == null) {
                                            Failures.error("Could not check for an existing event");
                                        } else {
                                            try {
                                                if (cursor2.moveToFirst()) {
                                                    throw new IllegalStateException("An event with this title and time already exists on that calendar");
                                                }
                                            } catch (Throwable th) {
                                                DensityHelper.closeSuppressed(cursor2, th);
                                                throw th;
                                            }
                                            cursor2.close();
                                            // These arguments come from eventSelection and fill
                                            // the eight placeholders in the update's condition.
                                            String[] selectionArgs = (String[]) AndroidCalendarStore.eventSelection(calendarAccount, calendarEvent2).second;
                                            ContentValues contentValues2 = new ContentValues();
                                            contentValues2.put("title", newTitle);
                                            contentValues2.put("dtstart", Long.valueOf(newStartMillis));
                                            contentValues2.put("dtend", Long.valueOf(newEndMillis));
                                            // The new times are stored with the device's zone,
                                            // whereas kind 1 stores UTC.
                                            contentValues2.put("eventTimezone", systemDefault.getId());
                                            // The update matches the row only while it still
                                            // equals the eight values from eventSelection, is not
                                            // recurring, and is not an exception instance. A count
                                            // other than 1 means the row was edited or removed in
                                            // the meantime, so nothing is confirmed.
                                            if (context2.getContentResolver().update(uri3, contentValues2, "_id=? AND calendar_id=? AND title=? AND dtstart=? AND dtend=? AND allDay=? AND deleted=0 AND COALESCE(description,'')=? AND COALESCE(eventLocation,'')=? AND (rrule IS NULL OR rrule='') AND (rdate IS NULL OR rdate='') AND original_id IS NULL", selectionArgs) != 1) {
                                                Failures.error("Event changed during editing. Refresh before saving.");
                                            } else {
                                                Cursor query2 = context2.getContentResolver().query(verifyEventUri, new String[]{"calendar_id", "title", "dtstart", "dtend"}, null, null, null);
                                                if (query2 == null) {
                                                    Failures.error("Could not confirm the event change");
                                                } else {
                                                    try {
                                                        // Read back through the event URI: calendar, title,
                                                        // start and end must all match what was written, or
                                                        // this throws.
                                                        if (!query2.moveToFirst() || query2.getLong(0) != parseCalendarId || !ObjectUtils.areEqual(query2.getString(1), newTitle) || query2.getLong(2) != newStartMillis || query2.getLong(3) != newEndMillis) {
                                                            throw new IllegalStateException("Android calendar did not confirm the event change");
                                                        }
                                                    } catch (Throwable th) {
                                                        DensityHelper.closeSuppressed(query2, th);
                                                        throw th;
                                                    }
                                                    query2.close();
                                                    return unit;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow passes the original throwable on without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 2: the payload is the event to retime; retime builds one of these with the new times in
     * description and location.
     */
    public CreateEventTask(CalendarViewModel2 host, CalendarSource2 source, CalendarEvent event, String title, String description, String location, LocalDate date, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.host = host;
        this.source = source;
        this.payload = event;
        this.title = title;
        this.description = description;
        this.location = location;
        this.date = date;
    }

    /**
     * Kind 0: day becomes the payload and reaches createAllDayEvent as its last argument.
     */
    public CreateEventTask(CalendarViewModel2 host, CalendarSource2 source, LocalDate date, String title, String description, String location, LocalDate day, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.host = host;
        this.source = source;
        this.date = date;
        this.title = title;
        this.description = description;
        this.location = location;
        this.payload = day;
    }

    /**
     * SaveEventAction's save of the event details' time dialog for an Android event (kind 3): see retime.
     */
    public CreateEventTask(CalendarViewModel2 host, Producer onDone, CalendarSource2 source, CalendarEvent event, String title, String startTime, String endTime, LocalDate date, Continuation continuation) {
        this(host, source, event, title, startTime, endTime, date, continuation, (byte) 3, onDone);
    }

    /**
     * SaveEventAction's save of the event details' time dialog for a CalDAV event (kind 4): see retime.
     */
    public CreateEventTask(CalendarViewModel2 host, CalendarSource2 source, CalendarEvent event, String title, String startTime, String endTime, LocalDate date, Producer onDone, Continuation continuation) {
        this(host, source, event, title, startTime, endTime, date, continuation, (byte) 4, onDone);
    }

    /**
     * Shared by kinds 3 and 4 so that create can rebuild either one with the same kind and onDone.
     */
    private CreateEventTask(CalendarViewModel2 host, CalendarSource2 source, CalendarEvent event, String title, String startTime, String endTime, LocalDate date, Continuation continuation, byte kind, NoArgFunction onDone) {
        super(2, continuation);
        this.kind = kind;
        this.host = host;
        this.source = source;
        this.payload = event;
        this.title = title;
        this.description = startTime;
        this.location = endTime;
        this.date = date;
        this.onDone = onDone;
    }

    /**
     * Kinds 3 and 4: an Android event gets the new start and end times on date through kind 2 on the IO
     * dispatcher, then "Event time updated", onDone and the events read again. Another calendar's event
     * whose times stay moves to the new date (DateConfirmLambda.moveDate); a new time is not made there.
     * Failures go to the view model's status message.
     */
    private void retime() {
        final CalendarViewModel2 viewModel = this.host;
        final CalendarEvent event = (CalendarEvent) this.payload;
        final NoArgFunction done = this.onDone;
        // Events from non-Android sources are not retimed. Only a pure date move is allowed, and a
        // save with the same date and the same times does nothing.
        if (this.source.provider != CalendarType.ANDROID) {
            if (!sameTimes(event)) {
                viewModel.statusMessage.setValue("Could not change the time: only Android calendar events are retimed here");
            } else if (!this.date.equals(event.startDate())) {
                DateConfirmLambda.moveDate(viewModel, this.source, event, this.date, done);
            }
            return;
        }
        // The write, the status message, onDone and the reload all run inside this one Runnable,
        // in that order, after the write returns.
        viewModel.launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    // A kind 2 task is run directly with Unit and no continuation, reusing the
                    // stored time text as its description and location.
                    new CreateEventTask(host, source, event, title, description, location, date, null).invokeSuspend(Unit.INSTANCE);
                    viewModel.statusMessage.setValue("Event time updated");
                    done.invoke();
                    viewModel.reloadEvents();
                } catch (Exception e) {
                    // A thrown exception's message, such as one of the kind 2 duplicate or
                    // confirmation errors, becomes the status; without a message a generic line is
                    // shown.
                    viewModel.statusMessage.setValue(e.getMessage() == null ? "Event time was not updated" : e.getMessage());
                }
            }
        });
    }

    /** Whether the new start and end times (description and location here) are the event's own. */
    private boolean sameTimes(CalendarEvent event) {
        Instant start = TimeParsing.toJsonInstant(event.start);
        Instant end = TimeParsing.toJsonInstant(event.end);
        // All-day events always count as unchanged. LocalTime.toString drops zero seconds, so a
        // 09:30 start matches the text "09:30" but not "09:30:00".
        return event.allDay || start != null && end != null
                && start.atZone(ZoneId.systemDefault()).toLocalTime().toString().equals(this.description)
                && end.atZone(ZoneId.systemDefault()).toLocalTime().toString().equals(this.location);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves exactly as it
        // was, whether checked or not.
        throw (T) thrown;
    }
}
