package unnamed;
import kotlin.Triple;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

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
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SeriesEditTask extends SuspendLambda implements TwoArgFunction {
    public final byte kind;
    public Object captured;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SeriesEditTask(Object first, Comparable second, Object third, Object fourth, Object fifth, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public SeriesEditTask(CalendarEvent event, Integer choice, LocalReminderStore store, ReminderScheduler scheduler, MutableState anchorState, MutableState enabledState, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.captured = event;
        this.first = choice;
        this.second = store;
        this.third = scheduler;
        this.fourth = anchorState;
        this.fifth = enabledState;
    }

    public SeriesEditTask(CalendarViewModel2 viewModel, CalendarSource2 source, CalendarEvent event, String title, String startTime, String endTime, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = viewModel;
        this.captured = source;
        this.second = event;
        this.fourth = title;
        this.fifth = startTime;
        this.third = endTime;
    }

    public SeriesEditTask(CalendarViewModel2 viewModel, WeekStart weekStart, CalendarView calendarView, ArrayList list, String label, SavedGroupState account, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.first = viewModel;
        this.captured = weekStart;
        this.second = calendarView;
        this.third = list;
        this.fourth = label;
        this.fifth = account;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0:
                return ((SeriesEditTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                SeriesEditTask seriesEditTask = (SeriesEditTask) create(continuation, coroutineScope);
                seriesEditTask.invokeSuspend(unit);
                return unit;
            case 2:
                return ((SeriesEditTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((SeriesEditTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((SeriesEditTask) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                SeriesEditTask seriesEditTask = new SeriesEditTask((CalendarViewModel2) first, (AccountKind) second, (CalendarListResult) third, (String) fourth, (String) fifth, continuation, (byte) 0);
                seriesEditTask.captured = value;
                return seriesEditTask;
            case 1:
                return new SeriesEditTask((CalendarViewModel2) first, (CalendarSource2) this.captured, (CalendarEvent) second, (String) fourth, (String) fifth, (String) third, continuation);
            case 2:
                return new SeriesEditTask((CalendarViewModel2) first, (WeekStart) this.captured, (CalendarView) second, (ArrayList) third, (String) fourth, (SavedGroupState) fifth, continuation);
            case 3:
                SeriesEditTask seriesEditTask2 = new SeriesEditTask((Context) first, (Uri) second, (char[]) third, (LocalTaskStore) fourth, (EventTemplateStore) fifth, continuation, (byte) 3);
                seriesEditTask2.captured = value;
                return seriesEditTask2;
            default:
                return new SeriesEditTask((CalendarEvent) this.captured, (Integer) first, (LocalReminderStore) second, (ReminderScheduler) third, (MutableState) fourth, (MutableState) fifth, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        Object outcome;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.captured;
                ResultChecks.throwOnFailure(resultValue);
                ScoreCalculator scoreCalculator = ScoreCalculator.INSTANCE;
                CalendarViewModel2 calendarViewModel = (CalendarViewModel2) this.first;
                CalendarLoad transaction = new CalendarLoad(calendarViewModel, (AccountKind) this.second, (CalendarListResult) this.third, (String) this.fourth, (String) this.fifth, (byte) 4);
                synchronized (scoreCalculator) {
                    transaction.run();
                }
                try {
                    outcome = ArrayUtil.fetch(calendarViewModel.handle, false, false);
                } catch (Throwable error) {
                    outcome = new Failure(error);
                }
                return new Outcome(outcome);
            case 1:
                ResultChecks.throwOnFailure(resultValue);
                CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) this.first;
                AndroidCalendarStore calendarAccess = calendarViewModel2.calendarAccess;
                CalendarSource2 calendarSource2 = (CalendarSource2) this.captured;
                CalendarEvent calendarEvent = (CalendarEvent) this.second;
                String rawTitle = (String) this.fourth;
                String startText = (String) this.fifth;
                String endText = (String) this.third;
                Context context = calendarAccess.context;
                calendarSource2.getClass();
                String eventId = calendarEvent.eventId;
                if (!calendarEvent.allDay) {
                    String title = StringUtils.trim(rawTitle).toString();
                    if (title.length() > 0 && title.length() <= 200) {
                        SeriesDetails command = calendarAccess.findSeries(calendarSource2, calendarEvent);
                        String timeZone = command.timeZone;
                        String rrule = command.rrule;
                        ZoneId zone = ZoneId.systemDefault();
                        if (timeZone.equals(zone.getId())) {
                            Duration duration = Duration.parse(command.duration);
                            Instant start = EqualityPolicy.parseInstant(calendarEvent.start);
                            if (start == null) {
                                Failures.reportStateError("Series time is unavailable");
                            } else {
                                Instant end = EqualityPolicy.parseInstant(calendarEvent.end);
                                if (end == null) {
                                    Failures.reportStateError("Series time is unavailable");
                                } else if (!Intrinsics.areEqual(start.atZone(zone).toLocalDate(), calendarEvent.date()) || !Intrinsics.areEqual(end.atZone(zone).toLocalDate(), calendarEvent.date()) || !Intrinsics.areEqual(Duration.between(start, end), duration)) {
                                    Failures.reportInvalidArgument("This series occurrence needs a different editor");
                                } else {
                                    LocalDate date = Instant.ofEpochMilli(command.startMillis).atZone(zone).toLocalDate();
                                    RepeatSpec rule = RuleParser.parse(rrule);
                                    if (rule == null) {
                                        Failures.reportStateError("Required value was null.");
                                    } else {
                                        for (LocalDate occurrence : (AbstractList<LocalDate>) rule.expandDates(date)) {
                                            DateTimeFormatter dateTimeFormatter = DateTimeFormats.FORMATTER;
                                            DateTimeFormats range = EventTimeFactory.create(occurrence, startText, endText, zone);
                                            List sources = ListUtils.listOf(calendarSource2);
                                            LocalDate nextDay = occurrence.plusDays(1L);
                                            nextDay.getClass();
                                            List dayEvents = calendarAccess.queryEvents(sources, new SyncSource(occurrence, nextDay));
                                            int matches = 0;
                                            if (!dayEvents.isEmpty()) {
                                                Iterator iterator = dayEvents.iterator();
                                                int count = 0;
                                                while (iterator.hasNext()) {
                                                    CalendarEvent event = (CalendarEvent) iterator.next();
                                                    if (Intrinsics.areEqual(event.eventId, eventId) && event.date().equals(occurrence) && Intrinsics.areEqual(event.rrule, rrule)) {
                                                        count++;
                                                        if (count < 0) {
                                                            ListUtils.throwCountOverflow();
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                matches = count;
                                            }
                                            if (matches != 1) {
                                                Failures.reportStateError("The calendar series is incomplete or changed; refresh before editing");
                                                return null;
                                            } else if (!dayEvents.isEmpty()) {
                                                Iterator others = dayEvents.iterator();
                                                while (true) {
                                                    if (!others.hasNext()) {
                                                        break;
                                                    }
                                                    CalendarEvent event2 = (CalendarEvent) others.next();
                                                    if (!Intrinsics.areEqual(event2.eventId, eventId) && !event2.allDay && StringUtils.sameText(event2.title, title) && Intrinsics.areEqual(EqualityPolicy.parseInstant(event2.start), range.start.toInstant()) && Intrinsics.areEqual(EqualityPolicy.parseInstant(event2.end), range.end.toInstant())) {
                                                        Failures.reportStateError("An event with this title and time already appears on that calendar");
                                                        return null;
                                                    }
                                                }
                                            }
                                        }
                                        DateTimeFormatter dateTimeFormatter2 = DateTimeFormats.FORMATTER;
                                        DateTimeFormats range2 = EventTimeFactory.create(date, startText, endText, zone);
                                        ChronoZonedDateTime chronoZonedDateTime = range2.start;
                                        long epochMilli = chronoZonedDateTime.toInstant().toEpochMilli();
                                        String durationText = "PT" + Duration.between(chronoZonedDateTime, range2.end).getSeconds() + "S";
                                        String[] selectionArgs = (String[]) AndroidCalendarStore.selectionFor(command).second;
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("title", title);
                                        contentValues.put("dtstart", Long.valueOf(epochMilli));
                                        contentValues.put("duration", durationText);
                                        contentValues.put("rrule", rrule);
                                        contentValues.put("eventTimezone", timeZone);
                                        contentValues.put("allDay", (Integer) 0);
                                        if (context.getContentResolver().update(CalendarContract.Events.CONTENT_URI, contentValues, "_id=? AND calendar_id=? AND title=? AND dtstart=? AND duration=? AND rrule=? AND allDay=? AND eventTimezone=? AND COALESCE(description,'')=? AND COALESCE(eventLocation,'')=? AND deleted=0 AND original_id IS NULL AND (rdate IS NULL OR rdate='') AND (exdate IS NULL OR exdate='') AND (exrule IS NULL OR exrule='')", selectionArgs) != 1) {
                                            Failures.reportStateError("The series changed during editing. Refresh before saving.");
                                        } else {
                                            Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, command.id);
                                            eventUri.getClass();
                                            Cursor cursor = context.getContentResolver().query(eventUri, new String[]{"title", "dtstart", "duration", "rrule", "eventTimezone"}, null, null, null);
                                            if (cursor != null) {
                                                try {
                                                    if (!cursor.moveToFirst() || !Intrinsics.areEqual(cursor.getString(0), title) || cursor.getLong(1) != epochMilli || !Intrinsics.areEqual(cursor.getString(2), durationText) || !Intrinsics.areEqual(cursor.getString(3), rrule) || !Intrinsics.areEqual(cursor.getString(4), timeZone)) {
                                                        throw new IllegalStateException("Android calendar did not confirm the series time");
                                                    }
                                                } catch (Throwable queryError) {
                                                    try {
                                                        throw queryError;
                                                    } finally {
                                                        Closeables.closeFinally(cursor, queryError);
                                                    }
                                                }
                                                cursor.close();
                                                return Unit.INSTANCE;
                                            } else {
                                                Failures.reportStateError("Could not confirm the series time");
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            Failures.reportInvalidArgument("This series uses another time zone; edit it in its calendar app");
                        }
                    } else {
                        Failures.reportInvalidArgument("Enter a valid series title");
                    }
                } else {
                    Failures.reportInvalidArgument("Only timed series can change time here");
                }
                return null;
            case 2:
                ResultChecks.throwOnFailure(resultValue);
                CalendarViewModel2 calendarViewModel3 = (CalendarViewModel2) this.first;
                PreferenceSync preferenceSync = calendarViewModel3.syncManager;
                WeekStart weekStart = (WeekStart) this.captured;
                CalendarView calendarView = (CalendarView) this.second;
                ArrayList arrayList = (ArrayList) this.third;
                String label = (String) this.fourth;
                SavedGroupState calendarAccount = (SavedGroupState) this.fifth;
                if (((Boolean) calendarViewModel3.skipAccount.getValue()).booleanValue()) {
                    calendarAccount = null;
                }
                return preferenceSync.update(weekStart, calendarView, arrayList, label, calendarAccount);
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.captured;
                ResultChecks.throwOnFailure(resultValue);
                Context context2 = (Context) this.first;
                Uri uri = (Uri) this.second;
                char[] password = (char[]) this.third;
                LocalTaskStore backupSource = (LocalTaskStore) this.fourth;
                EventTemplateStore backupPassphrase = (EventTemplateStore) this.fifth;
                Object loaded = null;
                try {
                    byte[] bytes = null;
                    InputStream stream = context2.getContentResolver().openInputStream(uri);
                    if (stream != null) {
                        try {
                            byte[] buffer = new byte[8192];
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            while (true) {
                                int read = stream.read(buffer);
                                if (read < 0) {
                                    break;
                                } else if (byteArrayOutputStream.size() + read > 2000000) {
                                    throw new IllegalStateException("Backup is too large");
                                } else {
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                            }
                            bytes = byteArrayOutputStream.toByteArray();
                        } catch (Throwable readError) {
                            try {
                                throw readError;
                            } finally {
                                Closeables.closeFinally(stream, readError);
                            }
                        }
                        stream.close();
                    }
                    if (bytes != null) {
                        try {
                            BackupData backup = BackupCrypto.decryptBackup(bytes, password);
                            loaded = new Triple(backup, new Integer(backupSource.restore(backup.sources)), new Integer(backupPassphrase.restore(backup.passphrases)));
                        } finally {
                            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                        }
                    } else {
                        throw new IllegalStateException("Cannot open selected file");
                    }
                } catch (Throwable failure) {
                    loaded = new Failure(failure);
                }
                Outcome kotlinResult = new Outcome(loaded);
                Arrays.fill(password, 0, password.length, '\u0000');
                return kotlinResult;
            default:
                ResultChecks.throwOnFailure(resultValue);
                LocalTime localTime = ReminderFactory.DEFAULT_TIME;
                List presets = ListConstants.VALUES;
                ReminderSchedule request = ReminderFactory.buildRequest((CalendarEvent) this.captured, (ReminderAnchor) ((MutableState) this.fourth).getValue(), (Integer) this.first, 8);
                LocalReminderStore localReminderStore = (LocalReminderStore) this.second;
                CalendarEvent calendarEvent2 = (CalendarEvent) this.captured;
                boolean enabled = ((Boolean) ((MutableState) this.fifth).getValue()).booleanValue();
                localReminderStore.getClass();
                Reminder reminder;
                synchronized (LocalReminderStore.LOCK) {
                    List existing = localReminderStore.readAll();
                    if (!existing.isEmpty()) {
                        Iterator keys = existing.iterator();
                        while (keys.hasNext()) {
                            if (((Reminder) keys.next()).key().equals(request.scopedId + "|" + request.method.name() + "|" + request.offset)) {
                                throw new IllegalStateException("This local reminder already exists");
                            }
                        }
                    }
                    if (!existing.isEmpty()) {
                        Iterator entries = existing.iterator();
                        while (entries.hasNext()) {
                            Reminder localReminder = (Reminder) entries.next();
                            if (localReminder.eventId.equals(request.eventId) && localReminder.method == request.method && localReminder.offset == request.offset) {
                                throw new IllegalStateException("An equivalent local reminder exists on another calendar connection");
                            }
                        }
                    }
                    if (existing.size() < 100) {
                        reminder = ReminderFactory.createReminder(request, calendarEvent2, enabled);
                        localReminderStore.writeAll(ListUtils.plus(existing, reminder));
                    } else {
                        throw new IllegalStateException("Local reminder limit reached");
                    }
                }
                try {
                    return Boolean.valueOf(((ReminderScheduler) this.third).schedule(reminder));
                } catch (Exception scheduleError) {
                    localReminderStore.remove(reminder.id);
                    throw scheduleError;
                }
        }
    }
}
