/*
 * Runs as a coroutine body that adds one timed, repeating event to the Android calendar provider
 * for a CalendarSource2 account. It refuses to write when the device zone differs from the one
 * recorded at review, when the account is not ANDROID, when the trimmed title is empty or longer
 * than 200, or when a matching timed event already exists, checked per occurrence through
 * store.queryEvents and again directly in the provider by dtstart. After insert it reads the row
 * back and compares every written column before confirming description and location through
 * store.confirmDetails. Failures are reported through Failures and yield null; success yields
 * Boolean.TRUE.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractList;
import java.util.List;
import java.util.Objects;

public final class CalendarEventWriter extends SuspendLambda implements TwoArgFunction {
    /**
     * Zone id captured when the import was reviewed; null skips the zone check.
     */
    public final String timeZoneId;
    public final CalendarViewModel2 session;
    public final CalendarSource2 account;
    public final LocalDate startDate;
    public final String startTime;
    public final String endTime;
    public final String title;
    public final RepeatSpec recurrence;
    public final String description;
    public final String location;

    public CalendarEventWriter(String timeZoneId, CalendarViewModel2 session, CalendarSource2 account, LocalDate date, String startTime, String endTime, String title, RepeatSpec recurrence, String description, String location, Continuation continuation) {
        super(2, continuation);
        this.timeZoneId = timeZoneId;
        this.session = session;
        this.account = account;
        this.startDate = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.recurrence = recurrence;
        this.description = description;
        this.location = location;
    }

    /**
     * Builds a fresh copy bound to the given continuation and runs its body once with Unit as the
     * result.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        ((CalendarEventWriter) create((Continuation) object2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    /**
     * Copies every captured value into a new instance that completes into completion; the scope
     * argument is not kept.
     */
    @Override
    public final Continuation create(Continuation completion, Object object) {
        String description = this.description;
        String location = this.location;
        return new CalendarEventWriter(timeZoneId, session, account, startDate, startTime, endTime, title, recurrence, description, location, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String timeZoneId = this.timeZoneId;
        // The times were previewed under the recorded zone; if the device default now differs, the
        // same wall-clock times could map to other instants, so nothing is written.
        if (timeZoneId != null && !ObjectUtils.equal(ZoneId.systemDefault().getId(), timeZoneId)) {
            Failures.error("Device time zone changed since import review. Preview the file again.");
            return null;
        }
        AndroidCalendarStore store = session.accountStore;
        Context context = store.context;
        LocalDate date = this.startDate;
        Objects.requireNonNull(date);
        String startTime = this.startTime;
        Objects.requireNonNull(startTime);
        String endTime = this.endTime;
        Objects.requireNonNull(endTime);
        String title = this.title;
        Objects.requireNonNull(title);
        RepeatSpec recurrence = this.recurrence;
        Objects.requireNonNull(recurrence);
        CalendarSource2 account = this.account;
        // Only accounts of type ANDROID are written to the device calendar provider.
        if (account.type != CalendarType.ANDROID) {
            Failures.warn("Failed requirement.");
            return null;
        }
        // Description and location are checked against limits of 65536 and 8192 characters by
        // TextLimits.checkLength before anything is written.
        TextPair details = new TextPair(TextLimits.checkLength(65536, description, "Description"), TextLimits.checkLength(8192, location, "Location"));
        String trimmedTitle = StringUtils.trim(title).toString();
        // The title must be 1 to 200 characters after trimming; otherwise control falls to the
        // warning at the end.
        if (trimmedTitle.length() > 0 && trimmedTitle.length() <= 200) {
            DateTimeFormatter formatter = DateTimeFormats.FORMATTER;
            DateTimeFormats times = EventTimeFactory.create(date, startTime, endTime);
            ChronoZonedDateTime end = times.end;
            ZonedDateTime start = times.start;
            long calendarId = store.writableCalendarId(account);
            // The first start in epoch milliseconds is both the dtstart written and the key of the
            // provider duplicate query below.
            long toEpochMilli = start.toInstant().toEpochMilli();
            end.toInstant().toEpochMilli();
            // Each occurrence of the recurrence is checked against events already in the account
            // from that date up to the next day.
            for (LocalDate occurrence : (AbstractList<LocalDate>) recurrence.occurrences(date)) {
                DateTimeFormatter occurrenceFormatter = DateTimeFormats.FORMATTER;
                ZoneId zone = start.getZone();
                // Occurrence times are built in the zone of the first start, so every occurrence
                // uses the same zone.
                DateTimeFormats occurrenceTimes = EventTimeFactory.createInZone(occurrence, startTime, endTime, zone);
                List list = store.queryEvents(ComposeHelpers.listOf(account), new SyncSource(occurrence, Objects.requireNonNull(occurrence.plusDays(1L))));
                if (!list.isEmpty()) {
                    for (CalendarEvent calendarEvent : (List<CalendarEvent>) list) {
                        // A clash needs a timed event whose title matches by StringUtils.sameText
                        // and whose start and end instants both match; all-day events never clash.
                        if (!calendarEvent.allDay && StringUtils.sameText(calendarEvent.title, trimmedTitle)
                                && ObjectUtils.equal(EqualityPolicy.parseInstant(calendarEvent.start), occurrenceTimes.start.toInstant())
                                && ObjectUtils.equal(EqualityPolicy.parseInstant(calendarEvent.end), occurrenceTimes.end.toInstant())) {
                            Failures.error("An event with this title and time already appears on that calendar");
                            return null;
                        }
                    }
                }
            }
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = CalendarContract.Events.CONTENT_URI;
            // A second check asks the provider directly for a non-deleted timed event in the
            // target calendar with the same title and dtstart.
            Cursor cursor = contentResolver.query(uri, new String[]{"_id"},
                    "calendar_id=? AND title=? AND dtstart=? AND allDay=0 AND deleted=0",
                    new String[]{String.valueOf(calendarId), trimmedTitle, String.valueOf(toEpochMilli)}, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        throw new IllegalStateException("An event with this title and time already starts on that calendar");
                    }
                } catch (Throwable throwable) {
                    // On any throwable the cursor is closed through closeFinally and the throwable
                    // still propagates.
                    try {
                        throw throwable;
                    } finally {
                        DensityHelper.closeFinally(cursor, throwable);
                    }
                }
                cursor.close();
                // Written as PT plus whole seconds because a repeating provider event carries a
                // duration rather than an end time; 09:00 to 10:30 gives PT5400S.
                String duration = "PT" + Duration.between(start, end).getSeconds() + "S";
                ContentValues values = new ContentValues();
                values.put("calendar_id", Long.valueOf(calendarId));
                values.put("title", trimmedTitle);
                values.put("dtstart", Long.valueOf(toEpochMilli));
                // The start's zone id goes with dtstart so the series is tied to the same zone
                // used for the checks above.
                values.put("eventTimezone", start.getZone().getId());
                values.put("allDay", Integer.valueOf(0));
                values.put("duration", duration);
                values.put("rrule", recurrence.toRrule());
                AndroidCalendarStore.putEventDetails(values, details);
                Uri inserted = context.getContentResolver().insert(uri, values);
                if (inserted != null) {
                    // The new row is read back and each written column compared with what was
                    // sent; any mismatch throws instead of reporting success.
                    Cursor check = context.getContentResolver()
                            .query(inserted,
                            new String[]{"calendar_id", "title", "dtstart", "duration", "rrule",
                            "eventTimezone"}, null, null, null);
                    if (check != null) {
                        try {
                            if (!check.moveToFirst() || check.getLong(0) != calendarId
                                    || !ObjectUtils.equal(check.getString(1), trimmedTitle) || check.getLong(2) != toEpochMilli
                                    || !ObjectUtils.equal(check.getString(3), duration) || !ObjectUtils.equal(check.getString(4), recurrence.toRrule())
                                    || !ObjectUtils.equal(check.getString(5), start.getZone().getId())) {
                                throw new IllegalStateException("Android calendar did not confirm the timed series");
                            }
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } finally {
                                DensityHelper.closeFinally(check, throwable);
                            }
                        }
                        check.close();
                        // Reached only after the core columns are confirmed; the description and
                        // location are then confirmed and the call reports TRUE.
                        store.confirmDetails(inserted, details, false);
                        return Boolean.TRUE;
                    }
                    Failures.error("Could not confirm the timed series");
                    return null;
                }
                Failures.error("Android calendar did not create the timed series");
                return null;
            }
            // A null cursor means the duplicate check could not run, so nothing is inserted.
            Failures.error("Could not check for an existing event");
            return null;
        }
        Failures.warn("Enter a valid event title");
        return null;
    }
}
