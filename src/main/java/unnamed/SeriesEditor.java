/*
 * Runs one of three suspendable jobs, chosen by stateTag. Tag 0 runs a calendar action while
 * holding the CalendarSync lock, then reloads the session. Tag 1 rewrites the title and time of a
 * recurring Android calendar series after strict consistency checks. Every other tag reads an
 * encrypted backup file, decrypts it, counts what it would restore and wipes the secrets. invoke
 * always copies the editor through create before calling invokeSuspend, so the captured values are
 * reused but the scope is per run. Tags 0 and 2 report failures as a FailureResult inside an
 * Outcome, while tag 1 logs the problem and returns null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SeriesEditor extends SuspendBlock implements BinaryFunction {
    /**
     * 0 selects the session reload, 1 the series edit and any other value the backup preview.
     * invoke, create and invokeSuspend all switch on it.
     */
    public final byte stateTag;
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Object text;
    public final Object text2;
    /**
     * For tags 0 and 2 create stores the scope here, while for tag 1 the constructor stores the
     * CalendarAccount, so the field's type depends on the tag.
     */
    public Object result;

    /**
     * In the tag-1 layout location is stored in extra and the account in result, unlike the
     * general constructor.
     */
    public SeriesEditor(CalendarViewModel2 calendarViewModel2, CalendarAccount calendarAccount, CalendarEvent calendarEvent, String title, String description, String location, Resumable continuation) {
        super(2, continuation);
        this.stateTag = 1;
        this.source = calendarViewModel2;
        this.result = calendarAccount;
        this.target = calendarEvent;
        this.text = title;
        this.text2 = description;
        this.extra = location;
    }

    /**
     * Leaves result unset, so create assigns it right after building the copy.
     */
    public SeriesEditor(Object source, Comparable target, Object extra, Object text, Object text2, Resumable continuation, byte stateTag) {
        super(2, continuation);
        this.stateTag = stateTag;
        this.source = source;
        this.target = target;
        this.extra = extra;
        this.text = text;
        this.text2 = text2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        TaskScope scope = (TaskScope) obj;
        Resumable continuation = (Resumable) obj2;
        // Tag 1 discards the result of invokeSuspend and always reports unit, while the other tags
        // pass their Outcome back to the caller.
        switch (this.stateTag) {
            case 0:
                return ((SeriesEditor) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                ((SeriesEditor) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((SeriesEditor) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    /**
     * Each copy carries over the captured values and takes the given continuation. For tag 1 the
     * scope argument is dropped, because result already holds the account.
     */
    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        switch (this.stateTag) {
            case 0: {
                SeriesEditor editor = new SeriesEditor((CalendarViewModel2) this.source, (CalendarRequest) this.target, (EventDraft) this.extra, (String) this.text, (String) this.text2, continuation, (byte) 0);
                editor.result = obj;
                return editor;
            }
            case 1:
                // The arguments are passed in the tag-1 constructor's order, so location (extra)
                // comes last.
                return new SeriesEditor((CalendarViewModel2) this.source, (CalendarAccount) this.result, (CalendarEvent) this.target, (String) this.text, (String) this.text2, (String) this.extra, continuation);
            default: {
                SeriesEditor editor = new SeriesEditor((Context) this.source, (Uri) this.target, (char[]) this.extra, (LocalTaskStore) this.text, (EventTemplateStore) this.text2, continuation, (byte) 2);
                editor.result = obj;
                return editor;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.stateTag) {
                case 0: {
                    TaskScope scope = (TaskScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    CalendarSync syncManager = CalendarSync.INSTANCE;
                    CalendarViewModel2 calendarViewModels = (CalendarViewModel2) this.source;
                    CalendarRequest calendarRequest = (CalendarRequest) this.target;
                    EventDraft draft = (EventDraft) this.extra;
                    CalendarActions calendarActions = new CalendarActions(calendarViewModels, calendarRequest, draft, (String) this.text, (String) this.text2, (byte) 4);
                    // The action runs inside the CalendarSync.INSTANCE monitor, which orders it
                    // against any other code synchronized on that object. An exception from it
                    // escapes and is not wrapped.
                    synchronized (syncManager) {
                        calendarActions.run();
                    }
                    Object loadResult;
                    // A failed fetch becomes a FailureResult, so the caller receives an Outcome
                    // either way.
                    try {
                        loadResult = ObjectUtils.fetch(((CalendarViewModel2) this.source).session, false, false);
                    } catch (Throwable throwable) {
                        loadResult = new FailureResult(throwable);
                    }
                    return new Outcome(loadResult);
                }
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    AndroidCalendarStore accounts = ((CalendarViewModel2) this.source).accountStore;
                    CalendarAccount account = (CalendarAccount) this.result;
                    CalendarEvent event = (CalendarEvent) this.target;
                    String title = (String) this.text;
                    String description = (String) this.text2;
                    String location = (String) this.extra;
                    Context context = accounts.context;
                    account.getClass();
                    String originalTitle = event.title;
                    // All-day events are rejected before any store lookup.
                    if (event.allDay) {
                        Logger.info("Only timed series can change time here");
                        return null;
                    }
                    // The title is trimmed first and must then be 1 to 200 characters long. For
                    // example "  Standup " becomes "Standup" (7) and passes, while an all-space
                    // title becomes empty and is refused.
                    String cleanTitle = StringUtils.trim(title).toString();
                    if (cleanTitle.length() <= 0 || cleanTitle.length() > 200) {
                        Logger.info("Enter a valid series title");
                        return null;
                    }
                    SeriesInfo info = accounts.findSeriesForEdit(account, event);
                    String timeZone = info.timeZone;
                    String recurrence = info.rrule;
                    ZoneId zone = ZoneId.systemDefault();
                    // Occurrence times are computed in the device zone, so the series must use
                    // that same zone id.
                    if (!timeZone.equals(zone.getId())) {
                        Logger.info("This series uses another time zone; edit it in its calendar app");
                        return null;
                    }
                    // A malformed duration makes Duration.parse throw, and the error escapes
                    // through sneakyThrow.
                    Duration duration = Duration.parse(info.duration);
                    Instant start = EqualityPolicy.parseInstant(event.startText);
                    if (start == null) {
                        Logger.warn("Series time is unavailable");
                        return null;
                    }
                    Instant instant = EqualityPolicy.parseInstant(event.endText);
                    if (instant == null) {
                        Logger.warn("Series time is unavailable");
                        return null;
                    }
                    // The occurrence must start and end on the event's date in the local zone and
                    // last exactly the series duration. A 23:00 start with a two-hour duration
                    // ends the next day and is refused.
                    if (!(ObjectUtils.equal(start.atZone(zone).toLocalDate(), event.getDate())
                            && ObjectUtils.equal(instant.atZone(zone).toLocalDate(), event.getDate())
                            && ObjectUtils.equal(Duration.between(start, instant), duration))) {
                        Logger.info("This series occurrence needs a different editor");
                        return null;
                    }
                    // The edit is anchored on the series' first date, computed from startMillis in
                    // the local zone, and the rule is expanded from there.
                    LocalDate date = Instant.ofEpochMilli(info.startMillis).atZone(zone).toLocalDate();
                    ReminderRule parsed = RecurrenceParser.parse(recurrence);
                    if (parsed == null) {
                        Logger.warn("Required value was null.");
                        return null;
                    }
                    date.getClass();

                    // Every occurrence must still be a single unchanged instance without a clash
                    for (LocalDate occurrenceDate : (AbstractList<LocalDate>) parsed.expand(date)) {
                        DateTimeFormatter dateTimeFormatter = DateTimeFormats.DATE_FORMAT;
                        // Builds this occurrence's new start and end from its date and the two
                        // text values in the local zone.
                        DateTimeFormats eventTime = EventTimeFactory.create(occurrenceDate, description, location, zone);
                        List<String> calendarIds = ComposeHelpers.listCalendarIds(account);
                        LocalDate nextDay = occurrenceDate.plusDays(1L);
                        nextDay.getClass();
                        // Lists instances in the one-day range from occurrenceDate to the next
                        // day.
                        List<CalendarEvent> seriesEvents = accounts.listEventInstances(calendarIds, new DateRange(occurrenceDate, nextDay));
                        int matchingSeriesCount = 0;
                        if (!seriesEvents.isEmpty()) {
                            Iterator sIterator = seriesEvents.iterator();
                            while (true) {
                                if (!sIterator.hasNext()) {
                                    break;
                                }
                                CalendarEvent candidate = (CalendarEvent) sIterator.next();
                                if (ObjectUtils.equal(candidate.title, originalTitle) &&
                                        candidate.getDate().equals(occurrenceDate) &&
                                        ObjectUtils.equal(candidate.rrule, recurrence)) {
                                    matchingSeriesCount++;
                                    // This is reached only if the count overflows int.
                                    if (matchingSeriesCount < 0) {
                                        ComposeHelpers.throwTooMany();
                                        throw null;
                                    }
                                }
                            }
                        }
                        // Zero matches means the occurrence is gone, and two or more means
                        // duplicates. Either case stops the edit before anything is written.
                        if (matchingSeriesCount != 1) {
                            Logger.warn("The calendar series is incomplete or changed; refresh before editing");
                            return null;
                        }
                        if (!seriesEvents.isEmpty()) {
                            Iterator iterator = seriesEvents.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                CalendarEvent candidate = (CalendarEvent) iterator.next();
                                // Events still bearing the original title belong to the series
                                // itself and are skipped, as are all-day events. Only a timed
                                // event whose summary matches the new title at the identical start
                                // and end counts as a clash.
                                if (!ObjectUtils.equal(candidate.title, originalTitle) && !candidate.allDay && NumberParsing.matchesText(candidate.summary, cleanTitle) && ObjectUtils.equal(EqualityPolicy.parseInstant(candidate.startText), eventTime.start.toInstant()) && ObjectUtils.equal(EqualityPolicy.parseInstant(candidate.endText), eventTime.end.toInstant())) {
                                    Logger.warn("An event with this title and time already appears on that calendar");
                                    return null;
                                }
                            }
                        }
                    }
                    DateTimeFormatter dateTimeFormatter = DateTimeFormats.DATE_FORMAT;
                    // The stored dtstart and duration come from the first series date, not from
                    // the edited occurrence.
                    DateTimeFormats interval = EventTimeFactory.create(date, description, location, zone);
                    ChronoZonedDateTime intervalStart = interval.start;
                    long startMillis = intervalStart.toInstant().toEpochMilli();
                    // The duration is written as whole seconds, so 09:00 to 10:30 becomes
                    // "PT5400S".
                    String durationString = "PT" + Duration.between(intervalStart, interval.end).getSeconds() + "S";
                    // These arguments must fill the ten '?' placeholders of the selection below in
                    // order.
                    String[] selectionArgs = (String[]) AndroidCalendarStore.seriesSelection(info).selectionArgs;
                    ContentValues values = new ContentValues();
                    values.put("title", cleanTitle);
                    values.put("dtstart", Long.valueOf(startMillis));
                    values.put("duration", durationString);
                    values.put("rrule", recurrence);
                    values.put("eventTimezone", timeZone);
                    values.put("allDay", Integer.valueOf(0));
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri eventsUri = CalendarContract.Events.CONTENT_URI;
                    // The update matches only if the row still has every value read earlier and is
                    // not deleted. It must also not be an exception instance and must carry no
                    // rdate, exdate or exrule, so a concurrent change makes it match no row.
                    int updated = contentResolver.update(eventsUri, values,
                            "_id=? AND calendar_id=? AND title=? AND dtstart=? AND duration=? AND rrule=? AND allDay=? AND eventTimezone=? AND COALESCE(description,'')=? AND COALESCE(eventLocation,'')=? AND deleted=0 AND original_id IS NULL AND (rdate IS NULL OR rdate='') AND (exdate IS NULL OR exdate='') AND (exrule IS NULL OR exrule='')",
                            selectionArgs);
                    // 0 means the row changed or vanished after it was read, and nothing was
                    // written.
                    if (updated != 1) {
                        Logger.warn("The series changed during editing. Refresh before saving.");
                        return null;
                    }
                    // Rereads the row by id to check that the provider stored exactly what was
                    // written.
                    Uri uri = ContentUris.withAppendedId(eventsUri, info.id);
                    uri.getClass();
                    String[] confirmationColumns = new String[]{"title", "dtstart", "duration", "rrule", "eventTimezone"};
                    Cursor cursor = context.getContentResolver().query(uri, confirmationColumns, null, null, null);
                    if (cursor == null) {
                        Logger.warn("Could not confirm the series time");
                        return null;
                    }
                    try {
                        // Confirmation needs a row whose five columns all equal the written
                        // values, with dtstart compared as a long.
                        boolean confirmed = cursor.moveToFirst() && ObjectUtils.equal(cursor.getString(0), cleanTitle) && cursor.getLong(1) == startMillis && ObjectUtils.equal(cursor.getString(2), durationString) && ObjectUtils.equal(cursor.getString(3), recurrence) && ObjectUtils.equal(cursor.getString(4), timeZone);
                        if (!confirmed) {
                            throw new IllegalStateException("Android calendar did not confirm the series time");
                        }
                    } catch (Throwable throwable) {
                        // On a mismatch or read error the cursor is closed, with any close failure
                        // added as suppressed, and the error escapes. The update has already been
                        // applied by then.
                        try {
                            throw throwable;
                        } finally {
                            DensityHelper.closeAndAddSuppressed(cursor, throwable);
                        }
                    }
                    // The cursor is closed here only on the success path.
                    cursor.close();
                    // Success returns unit, while each rejection above returns null after logging.
                    return UnitValue.INSTANCE;
                }
                default: {
                    TaskScope scope = (TaskScope) this.result;
                    ResultUtils.throwOnFailure(obj);
                    Context cxt = (Context) this.source;
                    Uri uri2 = (Uri) this.target;
                    // The password array belongs to the caller and is zeroed before this case
                    // returns, including after a failure.
                    char[] password = (char[]) this.extra;
                    LocalTaskStore taskStore = (LocalTaskStore) this.text;
                    EventTemplateStore templateStore = (EventTemplateStore) this.text2;
                    Object previewResult;
                    try {
                        // A null stream becomes an IllegalStateException, which the outer catch
                        // turns into a FailureResult.
                        InputStream inputStream = cxt.getContentResolver().openInputStream(uri2);
                        if (inputStream == null) {
                            throw new IllegalStateException("Cannot open selected file");
                        }
                        byte[] cipherText;
                        try {
                            // Reads in 8192-byte chunks and stops once the total would pass
                            // 2,000,000 bytes. For example, 1,995,000 buffered plus 8192 read
                            // gives 2,003,192, which throws "Backup is too large".
                            byte[] buffer = new byte[8192];
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                if (output.size() + read > 2000000) {
                                    throw new IllegalStateException("Backup is too large");
                                }
                                output.write(buffer, 0, read);
                            }
                            cipherText = output.toByteArray();
                        } catch (Throwable throwable) {
                            // A read failure closes the stream, attaching any close error as
                            // suppressed, before rethrowing.
                            DensityHelper.closeAndAddSuppressed(inputStream, throwable);
                            throw throwable;
                        }
                        inputStream.close();
                        try {
                            // The task and template counts tell the caller how much of the backup
                            // would be applied.
                            BackupContents backup = BackupCrypto.decryptBackup(cipherText, password);
                            Integer taskCount = new Integer(taskStore.countTasksToRestore(backup.tasks));
                            Integer templateCount = new Integer(templateStore.countNewTemplates(backup.templates));
                            previewResult = new BackupPreview(backup, taskCount, templateCount);
                        } finally {
                            // The ciphertext buffer is zeroed whether decryption succeeds or
                            // throws.
                            Arrays.fill(cipherText, 0, cipherText.length, (byte) 0);
                        }
                    } catch (Throwable throwable2) {
                        // Every failure in opening, reading, size checking, decrypting or counting
                        // ends up here as a FailureResult.
                        previewResult = new FailureResult(throwable2);
                    }
                    Outcome outcome = new Outcome(previewResult);
                    // The Outcome is built first and the password is wiped afterwards. The
                    // BackupPreview therefore holds decrypted content but not the password.
                    Arrays.fill(password, 0, password.length, '\0');
                    return outcome;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows anything unchanged, including checked exceptions, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave without a throws clause. The method never
     * returns normally, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
