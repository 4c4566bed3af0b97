package unnamed;
import kotlin.Result.Failure;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.io.IOException;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

// Other names: CalendarHelper (CalendarSuspendAction; the CalendarHelper.java class is a Compose
// modifier helper, another thing), CalendarAccess.
public final class AndroidCalendarStore implements EventRepository {
    public final Context context;

    public AndroidCalendarStore(Context context) {
        this.context = context;
    }

    public final boolean canReadCalendar() {
        return PermissionChecks.checkSelfPermission(this.context, android.Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean canWriteCalendar() {
        return PermissionChecks.checkSelfPermission(this.context, android.Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    public static long parseCalendarId(String accountId) {
        Long localId = StringUtils.parseLongOrNull(StringUtils.stripPrefix(accountId, "android:"));
        if (localId != null && accountId.equals("android:" + localId)) return localId;
        ListUtils.error("Invalid Android calendar ID");
        return 0L;
    }

    public final long writableCalendarId(CalendarSource2 account) {
        if (!canReadCalendar() || !canWriteCalendar()) {
            ListUtils.error("Android calendar write permission is required");
            return 0L;
        }
        if (account.type != CalendarType.ANDROID || account.fingerprint == null) {
            ListUtils.error("Refresh Android calendars before writing");
            return 0L;
        }
        // The calendar must still be listed exactly once.
        CalendarSource2 current = null;
        boolean found = false;
        for (CalendarSource2 candidate : this.listCalendars()) {
            if (!ObjectUtils.areEqual(candidate.id, account.id)) continue;
            if (found) {
                current = null;
                break;
            }
            current = candidate;
            found = true;
        }
        if (!ObjectUtils.areEqual(current != null ? current.fingerprint : null, account.fingerprint) || !current.isWritable()) {
            ListUtils.error("Android calendar identity or write access changed. Refresh and choose it again.");
            return 0L;
        }
        return parseCalendarId(account.id);
    }

    public static ValuePair seriesSelection(SeriesDetails details) {
        String[] arguments = {String.valueOf(details.eventId), String.valueOf(details.calendarId), details.title,
                String.valueOf(details.start), details.duration, details.rrule, details.allDay ? "1" : "0",
                details.timeZone, details.description, details.location};
        return new ValuePair("_id=? AND calendar_id=? AND title=? AND dtstart=? AND duration=? AND rrule=? AND allDay=? AND eventTimezone=? AND COALESCE(description,'')=? AND COALESCE(eventLocation,'')=? AND deleted=0 AND original_id IS NULL AND (rdate IS NULL OR rdate='') AND (exdate IS NULL OR exdate='') AND (exrule IS NULL OR exrule='')",
                arguments);
    }

    public static ValuePair eventSelection(CalendarSource2 account, CalendarEvent event) {
        long calendarId = parseCalendarId(account.id);
        String idValue = event.eventId;
        boolean allDay = event.allDay;
        if (idValue != null) {
            Long localId = StringUtils.parseLongOrNull(StringUtils.stripPrefix(idValue, "android-event:"));
            if (localId != null && ObjectUtils.areEqual(idValue, "android-event:" + localId)) {
                long eventId = localId;
                Long startMillis;
                if (allDay) {
                    startMillis = LocalDate.parse(event.start).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                } else {
                    Instant startInstant = EqualityPolicy.parseInstant(event.start);
                    startMillis = startInstant == null ? null : startInstant.toEpochMilli();
                }
                Long endMillis;
                if (allDay) {
                    endMillis = LocalDate.parse(event.end).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                } else {
                    Instant endInstant = EqualityPolicy.parseInstant(event.end);
                    endMillis = endInstant == null ? null : endInstant.toEpochMilli();
                }
                if (startMillis != null && endMillis != null) {
                    String[] arguments = {String.valueOf(eventId), String.valueOf(calendarId), event.title,
                            startMillis.toString(), endMillis.toString(), allDay ? "1" : "0", event.description,
                            event.location};
                    return new ValuePair("_id=? AND calendar_id=? AND title=? AND dtstart=? AND dtend=? AND allDay=? AND deleted=0 AND COALESCE(description,'')=? AND COALESCE(eventLocation,'')=? AND (rrule IS NULL OR rrule='') AND (rdate IS NULL OR rdate='') AND original_id IS NULL",
                            arguments);
                }
                ListUtils.warn("Event time is unavailable");
                return null;
            }
        }
        ListUtils.error("Invalid Android event ID");
        return null;
    }

    public static void putEventDetails(ContentValues values, TextPair payload) {
        String description = payload.description;
        String location = payload.location;
        if (description.length() > 0) {
            values.put("description", description);
        }
        if (location.length() > 0) {
            values.put("eventLocation", location);
        }
    }

    /** TaskAction kind 19's name: how many Android calendars can be read now (0 without permission). */
    public final int c() {
        return listCalendars().size();
    }

    // Name the agenda widget uses (CalendarAccess.queryCalendars).
    public final List<CalendarSource2> queryCalendars() {
        return listCalendars();
    }

    public final List<CalendarSource2> listCalendars() {
        try {
            if (!canReadCalendar()) return EmptyListHolder.LIST;
            String[] projection = {"_id", "calendar_displayName", "account_name", "calendar_color", "sync_events", "calendar_access_level", "account_type", "name", "ownerAccount", "_sync_id", "cal_sync1"};
            List<CalendarSource2> result = new ArrayList<>();
            Cursor cursor = this.context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null);
            if (cursor == null) return result;
            try {
                int idIndex = cursor.getColumnIndexOrThrow("_id");
                int nameIndex = cursor.getColumnIndexOrThrow("calendar_displayName");
                int accountIndex = cursor.getColumnIndexOrThrow("account_name");
                int colorIndex = cursor.getColumnIndexOrThrow("calendar_color");
                int syncIndex = cursor.getColumnIndexOrThrow("sync_events");
                int accessIndex = cursor.getColumnIndexOrThrow("calendar_access_level");
                int typeIndex = cursor.getColumnIndexOrThrow("account_type");
                int localNameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    if (cursor.getInt(syncIndex) != 1) continue;
                    long localId = cursor.getLong(idIndex);
                    String displayName = cursor.getString(nameIndex);
                    String name = displayName != null ? (StringUtils.isBlank(displayName) ? null : displayName) : null;
                    if (name == null) name = "Android calendar " + localId;
                    String accountValue = cursor.getString(accountIndex);
                    String source = accountValue != null ? (StringUtils.isBlank(accountValue) ? null : accountValue) : null;
                    if (source == null) source = "device";
                    String colorText = !cursor.isNull(colorIndex) ? String.format("#%06X", cursor.getInt(colorIndex) & 0xffffff) : null;
                    int access = canWriteCalendar() && cursor.getInt(accessIndex) >= 500 ? 7 : 0;
                    boolean local = source.equals("com.valnevel.ham.local") && ObjectUtils.areEqual(cursor.getString(typeIndex), "LOCAL") && ObjectUtils.areEqual(cursor.getString(localNameIndex), "com.valnevel.ham.local.calendar");
                    // Fingerprint of the calendar's identifying columns, used to detect a replaced calendar.
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] fingerprintSource = CollectionHelpers.joinToString(ComposeHelpers.listOf(new String[]{cursor.getString(accountIndex), cursor.getString(typeIndex), cursor.getString(localNameIndex), cursor.getString(cursor.getColumnIndexOrThrow("ownerAccount")), cursor.getString(cursor.getColumnIndexOrThrow("_sync_id")), local ? cursor.getString(cursor.getColumnIndexOrThrow("cal_sync1")) : null}), "\u0000", null, null, new JoinTransform((byte) 1), 30).getBytes(TextCharsets.UTF_8);
                    byte[] hash = digest.digest(fingerprintSource);

                    StringBuilder hex = new StringBuilder();
                    for (byte b : hash) {
                        hex.append(String.format("%02x", b));
                    }
                    result.add(new CalendarSource2("android:" + localId, name, access, local ? "HAM local · this device" : "Android · " + source, colorText, CalendarType.ANDROID, hex.toString()));
                }
            } catch (Throwable e) {
                DensityHelper.closeWithSuppressed(cursor, e);
                throw e;
            }
            cursor.close();
            return result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public final void createTimedEvent(CalendarSource2 account, LocalDate date, String startText, String endText, String title, String description, String location) {
        try {
            if (account.type != CalendarType.ANDROID) {
                ListUtils.warn("Failed requirement.");
                return;
            }
            TextPair payload = new TextPair(TextLimits.requireMaxLength(65536, description, "Description"), TextLimits.requireMaxLength(8192, location, "Location"));
            String eventTitle = StringUtils.trim(title).toString();
            if (eventTitle.length() <= 0) {
                ListUtils.warn("Event title is required");
                return;
            }
            DateTimeFormatter formatter = DateTimeFormats.FORMATTER;
            DateTimeFormats times = EventTimeFactory.create(date, startText, endText);
            ZonedDateTime eventTime = times.start;
            long calendarId = this.writableCalendarId(account);
            long start = eventTime.toInstant().toEpochMilli();
            long end = times.end.toInstant().toEpochMilli();
            List<CalendarEvent> events = this.listEventInstances(ComposeHelpers.calendarsFor(account), new SyncSource(date, Objects.requireNonNull(date.plusDays(1L))));
            if (!events.isEmpty()) {
                for (CalendarEvent event : events) {
                    if (event.allDay || !StringUtils.sameTitle(event.title, eventTitle)) continue;
                    Instant eventStart = EqualityPolicy.parseInstant(event.start);
                    if (eventStart != null && eventStart.toEpochMilli() == start) {
                        Instant eventEnd = EqualityPolicy.parseInstant(event.end);
                        if (eventEnd != null && eventEnd.toEpochMilli() == end) {
                            ListUtils.error("An event with this title and time already appears on that calendar");
                            return;
                        }
                    }
                }
            }
            Cursor existing = this.context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{"_id"}, "calendar_id=? AND title=? AND dtstart=? AND dtend=? AND allDay=0 AND deleted=0", new String[]{String.valueOf(calendarId), eventTitle, String.valueOf(start), String.valueOf(end)}, null);
            if (existing == null) {
                ListUtils.error("Could not check for an existing event");
                return;
            }
            try {
                if (existing.moveToFirst()) throw new IllegalStateException("An event with this title and time already exists on that calendar");
            } catch (Throwable e) {
                DensityHelper.closeWithSuppressed(existing, e);
                throw e;
            }
            existing.close();
            ContentValues values = new ContentValues();
            values.put("calendar_id", calendarId);
            values.put("title", eventTitle);
            values.put("dtstart", start);
            values.put("dtend", end);
            values.put("eventTimezone", eventTime.getZone().getId());
            values.put("allDay", 0);
            putEventDetails(values, payload);
            Uri uri = this.context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri == null) {
                ListUtils.error("Android calendar did not create the event");
                return;
            }
            Cursor check = this.context.getContentResolver().query(uri, new String[]{"calendar_id", "title", "dtstart", "dtend"}, null, null, null);
            if (check == null) {
                ListUtils.error("Could not confirm the created event");
                return;
            }
            try {
                if (!check.moveToFirst() || check.getLong(0) != calendarId || !ObjectUtils.areEqual(check.getString(1), eventTitle) || check.getLong(2) != start || check.getLong(3) != end) {
                    throw new IllegalStateException("Android calendar did not confirm the created event");
                }
            } catch (Throwable e) {
                DensityHelper.closeWithSuppressed(check, e);
                throw e;
            }
            check.close();
            this.confirmEventDetails(uri, payload, false);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public final void createAllDayEvent(CalendarSource2 account,
                                        LocalDate date,
                                        String title,
                                        String description,
                                        String location,
                                        LocalDate endDate) throws IOException {

        if (account.type != CalendarType.ANDROID) {
            ListUtils.warn("Failed requirement.");
            return;
        }
        if (!endDate.isAfter(date)) {
            ListUtils.warn("All-day end must follow the start date");
            return;
        }
        TextPair payload = new TextPair(TextLimits.requireMaxLength(65536, description, "Description"),
                TextLimits.requireMaxLength(8192, location, "Location"));

        String eventTitle = StringUtils.trim(title).toString();
        if (eventTitle.length() <= 0) {
            ListUtils.warn("Event title is required");
            return;
        }
        long calendarId = this.writableCalendarId(account);
        List<CalendarEvent> events = this.listEventInstances(ComposeHelpers.calendarsFor(account),
                new SyncSource(date, Objects.requireNonNull(date.plusDays(1L))));
        if (!events.isEmpty()) {
            for (CalendarEvent event : events) {
                if (StringUtils.sameTitle(event.title, eventTitle) && event.allDay
                        && (endDate.equals(date.plusDays(1L)) ? CalendarEvent.occursOn(event, date)
                        : ObjectUtils.areEqual(event.start, date.toString()) && ObjectUtils.areEqual(event.end, endDate.toString()))) {
                    ListUtils.error("An event with this title already appears on that calendar and date");
                    return;
                }
            }
        }

        ZoneOffset utcOffset = ZoneOffset.UTC;
        long startMillis = date.atStartOfDay(utcOffset).toInstant().toEpochMilli();
        long endMillis = endDate.atStartOfDay(utcOffset).toInstant().toEpochMilli();
        Cursor cursor = this.context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"_id"},
                "calendar_id=? AND title=? AND dtstart=? AND dtend=? AND allDay=1 AND deleted=0",
                new String[]{String.valueOf(calendarId), eventTitle, String.valueOf(startMillis), String.valueOf(endMillis)},
                null);

        if (cursor == null) {
            ListUtils.error("Could not check for an existing event");
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                throw new IllegalStateException("An event with this title already exists on that calendar and date");
            }
        } catch (Throwable e) {
            DensityHelper.closeWithSuppressed(cursor, e);
            throw e;
        }
        cursor.close();

        ContentValues values = new ContentValues();
        values.put("calendar_id", calendarId);
        values.put("title", eventTitle);
        values.put("dtstart", startMillis);
        values.put("dtend", endMillis);
        values.put("eventTimezone", "UTC");
        values.put("allDay", 1);
        putEventDetails(values, payload);

        Uri uri = this.context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri == null) {
            ListUtils.error("Android calendar did not create the event");
            return;
        }

        Cursor check = this.context.getContentResolver().query(uri,
                new String[]{"calendar_id", "title", "dtstart", "dtend", "allDay"},
                null, null, null);

        if (check == null) {
            ListUtils.error("Could not confirm the created event");
            return;
        }

        try {
            if (!check.moveToFirst() ||
                    check.getLong(0) != calendarId ||
                    !ObjectUtils.areEqual(check.getString(1), eventTitle) ||
                    check.getLong(2) != startMillis ||
                    check.getLong(3) != endMillis ||
                    check.getInt(4) != 1) {
                throw new IllegalStateException("Android calendar did not confirm the created event");
            }
        } catch (Throwable e) {
            DensityHelper.closeWithSuppressed(check, e);
            throw e;
        }
        check.close();

        this.confirmEventDetails(uri, payload, false);
    }

    public final List<CalendarEvent> listEventInstances(List<CalendarSource2> accounts, SyncSource range) throws IOException {
        if (!canReadCalendar() || accounts.isEmpty()) return EmptyListHolder.LIST;
        int capacity = MapHelpers.capacityFor(ListUtils.sizeOf(accounts));
        LinkedHashMap<String, CalendarSource2> calendars = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (CalendarSource2 account : accounts) {
            calendars.put(account.id, account);
        }
        ZoneId zoneId = ZoneId.systemDefault();
        long startMillis = range.start.atStartOfDay(zoneId).toInstant().toEpochMilli();
        long endMillis = range.end.atStartOfDay(zoneId).toInstant().toEpochMilli();
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, startMillis);
        ContentUris.appendId(builder, endMillis);
        Uri uri = builder.build();
        String[] projection = {"event_id", "calendar_id", "title", "begin", "end", "allDay", "description", "eventLocation", "rrule", "rdate", "original_id"};
        List<String> calendarValues = new ArrayList<>(ListUtils.sizeOf(accounts));
        for (CalendarSource2 account : accounts) {
            calendarValues.add(StringUtils.stripPrefix(account.id, "android:"));
        }

        String joined = CollectionHelpers.joinToString(calendarValues, ",", null, null, new JoinTransform((byte) 2), 30);
        String filter = StringConcat.concat("calendar_id IN (", joined, ")");
        List<CalendarEvent> events = new ArrayList<>();
        Cursor cursor = this.context.getContentResolver().query(uri, projection, filter, calendarValues.toArray(new String[0]), null);
        if (cursor == null) {
            ListUtils.error("Could not read Android calendar events");
            return null;
        }
        try {
            while (cursor.moveToNext()) {
                CalendarSource2 account = calendars.get("android:" + cursor.getLong(1));
                if (account == null) continue;
                long begin = cursor.getLong(3);
                long end = cursor.getLong(4);
                if (end <= begin) continue;
                boolean allDay = cursor.getInt(5) == 1;
                String accountId = account.id;
                String accountName = account.name;
                String titleValue = cursor.getString(2);
                String title = (titleValue != null) ? (StringUtils.isBlank(titleValue) ? null : titleValue) : null;
                if (title == null) {
                    title = "Untitled event";
                }
                String startValue = allDay ? Instant.ofEpochMilli(begin).atZone(ZoneOffset.UTC).toLocalDate().toString() : Instant.ofEpochMilli(begin).atZone(zoneId).toOffsetDateTime().toString();

                String endValue = allDay ? Instant.ofEpochMilli(end).atZone(ZoneOffset.UTC).toLocalDate().toString() : Instant.ofEpochMilli(end).atZone(zoneId).toOffsetDateTime().toString();

                String descriptionValue = cursor.getString(6);
                String description = descriptionValue != null ? descriptionValue : "";
                String locationValue = cursor.getString(7);
                String location = locationValue != null ? locationValue : "";
                String eventId = "android-event:" + cursor.getLong(0);
                String recurrenceValue = cursor.getString(8);
                // Recurring when rrule or rdate is set, or the row is an exception of a series.
                boolean recurring = !(recurrenceValue == null || StringUtils.isBlank(recurrenceValue));
                if (!recurring) {
                    String additionalValue = cursor.getString(9);
                    recurring = !(additionalValue == null || StringUtils.isBlank(additionalValue)) || !cursor.isNull(10);
                }

                String recurrenceKey = !recurring ? null : String.valueOf(begin);
                CalendarType type = CalendarType.ANDROID;
                String ruleValue = cursor.getString(8);
                String recurrence = ruleValue != null ? (StringUtils.isBlank(ruleValue) ? null : ruleValue) : null;

                events.add(new CalendarEvent(accountId, accountName, title, startValue, endValue, allDay, description,
                        location, eventId, recurrenceKey, type, recurrence, true));
            }
        } catch (Throwable e) {
            DensityHelper.closeWithSuppressed(cursor, e);
            throw e;
        }
        cursor.close();
        return events;
    }

    public final CalendarSource2 findLocalCalendar() {
        if (!canReadCalendar()) return null;

        Cursor byAccount = this.context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[]{"_id"}, "account_name=? AND account_type=? AND name=?", new String[]{"com.valnevel.ham.local", "LOCAL", "com.valnevel.ham.local.calendar"}, null);
        if (byAccount == null) {
            ListUtils.error("Could not check the HAM local calendar");
            return null;
        }
        List<Long> ids = new ArrayList<>();
        try {
            while (byAccount.moveToNext()) ids.add(byAccount.getLong(0));
        } catch (Throwable e) {
            DensityHelper.closeWithSuppressed(byAccount, e);
            throw e;
        }
        byAccount.close();
        if (ids.size() > 1) {
            ListUtils.error("More than one HAM local calendar exists; review before creating another");
            return null;
        }
        Long id = (Long) CollectionHelpers.firstOrNull(ids);
        if (id == null) return null;
        long localId = id;
        // Only a single matching calendar counts.
        CalendarSource2 match = null;
        boolean found = false;
        for (CalendarSource2 candidate : this.listCalendars()) {
            if (!ObjectUtils.areEqual(candidate.id, "android:" + localId)) continue;
            if (found) {
                match = null;
                break;
            }
            match = candidate;
            found = true;
        }
        if (match != null) return match;
        ListUtils.error("HAM local calendar is unavailable; review it in Android calendars");
        return null;
    }

    public final GrowableList readReminders(CalendarSource2 account, CalendarEvent event) {
        try {
            long eventId = ContentUris.parseId(this.verifyEventUri(account, event));
            Cursor reminders = this.context.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI, new String[]{"_id", "minutes", "method"}, "event_id=?", new String[]{String.valueOf(eventId)}, null);
            if (reminders == null) {
                ListUtils.error("Could not read Android calendar reminders");
                return null;
            }
            GrowableList result;
            try {
                GrowableList values = ComposeHelpers.newReminderList();
                while (reminders.moveToNext()) {
                    long id = reminders.getLong(0);
                    int after = reminders.getInt(1);
                    int method = reminders.getInt(2);
                    values.add(new FormData(after, method, id));
                }
                result = ComposeHelpers.freeze(values);
            } catch (Throwable e) {
                DensityHelper.closeWithSuppressed(reminders, e);
                throw e;
            }
            reminders.close();
            return result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public final Uri verifyEventUri(CalendarSource2 account, CalendarEvent event) throws IOException {

        if (account.type != CalendarType.ANDROID || event.type != CalendarType.ANDROID
                || !ObjectUtils.areEqual(account.id, event.accountId) || event.recurrenceKey != null) {
            ListUtils.warn("Failed requirement.");
            return null;
        }
        long calendarId = this.writableCalendarId(account);
        String endValue = event.end;
        String startValue = event.start;
        boolean allDay = event.allDay;
        String idValue = event.eventId;
        if (idValue == null) {
            ListUtils.error("Invalid Android event ID");
            return null;
        }
        Long localId = StringUtils.parseLongOrNull(StringUtils.stripPrefix(idValue, "android-event:"));
        if (localId == null || !ObjectUtils.areEqual(idValue, "android-event:" + localId)) {
            ListUtils.error("Invalid Android event ID");
            return null;
        }
        long eventId = localId;
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        String[] projection = new String[]{"calendar_id", "title", "dtstart", "dtend", "allDay", "rrule",
                "rdate", "original_id", "description", "eventLocation"};
        Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            ListUtils.error("Could not verify the event");
            return null;
        }

        try {
            if (!cursor.moveToFirst()) {
                throw new IllegalStateException("Event changed or disappeared");
            }

            Long startMillis;
            Long endMillis;
            if (allDay) {
                LocalDate startDate = LocalDate.parse(startValue);
                startMillis = startDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            } else {
                Instant startInstant = EqualityPolicy.parseInstant(startValue);
                startMillis = startInstant == null ? null : startInstant.toEpochMilli();
            }

            if (allDay) {
                LocalDate endDate = LocalDate.parse(endValue);
                endMillis = endDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            } else {
                Instant endInstant = EqualityPolicy.parseInstant(endValue);
                endMillis = endInstant == null ? null : endInstant.toEpochMilli();
            }

            boolean unchanged = false;
            if (cursor.getLong(0) == calendarId &&
                    ObjectUtils.areEqual(cursor.getString(1), event.title) &&
                    startMillis != null && cursor.getLong(2) == startMillis.longValue() &&
                    endMillis != null && cursor.getLong(3) == endMillis.longValue() &&
                    (cursor.getInt(4) == 1) == allDay) {
                String recurrence = cursor.getString(5);
                if (recurrence == null || StringUtils.isBlank(recurrence)) {
                    String recurringDate = cursor.getString(6);
                    if ((recurringDate == null || StringUtils.isBlank(recurringDate)) && cursor.isNull(7)) {
                        String description = cursor.getString(8);
                        if (description == null) {
                            description = "";
                        }
                        if (description.equals(event.description)) {
                            String location = cursor.getString(9);
                            if (location == null) {
                                location = "";
                            }
                            unchanged = location.equals(event.location);
                        }
                    }
                }
            }
            if (!unchanged) {
                throw new IllegalStateException("Event changed or is recurring; refresh before editing");
            }
        } catch (Throwable e) {
            DensityHelper.closeWithSuppressed(cursor, e);
            throw e;
        }
        cursor.close();
        return uri;
    }

    public final SeriesDetails findSeriesForEdit(CalendarSource2 account, CalendarEvent event) {
        try {
            String idValue = event.eventId;
            String rule = event.recurrence;
            if (account.type != CalendarType.ANDROID || event.type != CalendarType.ANDROID || !ObjectUtils.areEqual(account.id, event.accountId) || event.recurrenceKey == null ||
                    RecurrenceParser.parse(rule) == null) {
                ListUtils.warn("This event is not a supported finite series");
                return null;
            }
            long calendarId = this.writableCalendarId(account);
            boolean allDay = event.allDay;
            if (idValue == null) {
                ListUtils.error("Invalid Android event ID");
                return null;
            }
            Long localId = StringUtils.parseLongOrNull(StringUtils.stripPrefix(idValue, "android-event:"));
            if (localId == null || !ObjectUtils.areEqual(idValue, "android-event:" + localId)) {
                ListUtils.error("Invalid Android event ID");
                return null;
            }
            long eventId = localId;
            List<CalendarEvent> displayed = this.listEventInstances(ComposeHelpers.calendarsFor(account), new SyncSource(event.startDate(), event.startDate().plusDays(1L)));

            int sameOccurrence = 0;
            if (!displayed.isEmpty()) {
                for (CalendarEvent candidate : displayed) {
                    if (!candidate.sourceKey().equals(event.sourceKey())) continue;
                    if (++sameOccurrence < 0) {
                        ComposeHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }

            if (sameOccurrence != 1) {
                ListUtils.error("The series occurrence changed. Refresh before editing.");
                return null;
            }
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            String[] projection = new String[]{"calendar_id", "title", "dtstart", "duration", "rrule", "allDay", "deleted", "original_id", "rdate", "exdate", "exrule", "eventTimezone", "description", "eventLocation"};
            Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                ListUtils.error("The series is unavailable");
                return null;
            }

            SeriesDetails details;
            try {
                boolean found = cursor.moveToFirst();
                String duration = found ? cursor.getString(3) : null;
                String timeZone = found ? cursor.getString(11) : null;
                boolean durationOk;
                if (allDay) {
                    durationOk = ObjectUtils.areEqual(duration, "P1D");
                } else {
                    // Timed series must last more than zero and less than a day.
                    Object parsed;
                    try {
                        if (duration == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        Duration finiteDuration = Duration.parse(duration);
                        parsed = !finiteDuration.isNegative() && !finiteDuration.isZero() && finiteDuration.compareTo(Duration.ofDays(1L)) < 0;
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    durationOk = (Boolean) (parsed instanceof Failure ? Boolean.FALSE : parsed);
                }

                if (!found ||
                        cursor.getLong(0) != calendarId ||
                        !ObjectUtils.areEqual(cursor.getString(1), event.title) ||
                        !durationOk ||
                        !ObjectUtils.areEqual(cursor.getString(4), rule) ||
                        RecurrenceParser.parse(cursor.getString(4)) == null ||
                        (cursor.getInt(5) == 1) != allDay ||
                        cursor.getInt(6) != 0 ||
                        !cursor.isNull(7) ||
                        (cursor.getString(8) != null && !StringUtils.isBlank(cursor.getString(8))) ||
                        (cursor.getString(9) != null && !StringUtils.isBlank(cursor.getString(9))) ||
                        (cursor.getString(10) != null && !StringUtils.isBlank(cursor.getString(10))) ||
                        timeZone == null || StringUtils.isBlank(timeZone) ||
                        (allDay && !timeZone.equals("UTC")) ||
                        !(cursor.getString(12) == null ? "" : cursor.getString(12)).equals(event.description) ||
                        !(cursor.getString(13) == null ? "" : cursor.getString(13)).equals(event.location)) {

                    throw new IllegalStateException("The series changed or has unsupported recurrence data");
                }
                String title = cursor.getString(1);
                long start = cursor.getLong(2);
                String recurrenceRule = cursor.getString(4);
                if (duration == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                boolean seriesAllDay = event.allDay;
                String description = cursor.getString(12);
                if (description == null) {
                    description = "";
                }
                String location = cursor.getString(13);
                if (location == null) {
                    location = "";
                }

                details = new SeriesDetails(eventId, calendarId, title, start, recurrenceRule, duration, seriesAllDay, timeZone, description, location);
            } catch (Throwable e) {
                DensityHelper.closeWithSuppressed(cursor, e);
                throw e;
            }
            cursor.close();
            Cursor changedEvents = this.context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{"_id"}, "original_id=? AND deleted=0", new String[]{String.valueOf(eventId)}, null);
            if (changedEvents == null) {
                ListUtils.error("Could not check series exceptions");
                return null;
            }
            try {
                if (changedEvents.moveToFirst()) {
                    throw new IllegalStateException("This series has changed occurrences. Edit it in the calendar app.");
                }
            } catch (Throwable e) {
                DensityHelper.closeWithSuppressed(changedEvents, e);
                throw e;
            }
            changedEvents.close();
            return details;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public final void confirmEventDetails(Uri eventUri, TextPair event, boolean requireExact) throws IOException {
        String location = event.location;
        String description = event.description;
        if (!requireExact && description.length() == 0 && location.length() == 0) {
            return;
        }

        String[] projection = new String[]{"description", "eventLocation"};
        Cursor cursor = this.context.getContentResolver().query(eventUri, projection, null, null, null);
        if (cursor == null) {
            ListUtils.error("Could not confirm the event details");
            return;
        }

        try {
            boolean confirmed = false;

            if (cursor.moveToFirst()) {
                boolean descriptionOk;
                if (requireExact) {
                    String value = cursor.getString(0);
                    descriptionOk = (value != null ? value : "").equals(description);
                } else {
                    descriptionOk = description.length() == 0 || ObjectUtils.areEqual(cursor.getString(0), description);
                }

                if (descriptionOk) {
                    boolean locationOk;
                    if (requireExact) {
                        String value = cursor.getString(1);
                        locationOk = (value != null ? value : "").equals(location);
                    } else {
                        locationOk = location.length() == 0 || ObjectUtils.areEqual(cursor.getString(1), location);
                    }
                    confirmed = locationOk;
                }
            }

            if (!confirmed) {
                throw new IllegalStateException("Android calendar did not confirm the event details");
            }
        } catch (Throwable e) {
            DensityHelper.closeWithSuppressed(cursor, e);
            throw e;
        }
        cursor.close();
    }

    public final void deleteEvent(CalendarSource2 account, CalendarEvent event) throws IOException {
        this.verifyEventUri(account, event);
        String[] arguments = (String[]) eventSelection(account, event).second;
        int deleted = this.context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, "_id=? AND calendar_id=? AND title=? AND dtstart=? AND dtend=? AND allDay=? AND deleted=0 AND COALESCE(description,'')=? AND COALESCE(eventLocation,'')=? AND (rrule IS NULL OR rrule='') AND (rdate IS NULL OR rdate='') AND original_id IS NULL", arguments);
        if (deleted != 1) ListUtils.error("Event changed during removal. Refresh before trying again.");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Names the CalendarAccess callers use (CalendarEventActions, SeriesEditTask, SeriesDeleteContinuation,
    // CalendarSetupSuspend); each hands on to the method above.
    public final boolean canRead() {
        return canReadCalendar();
    }

    public final boolean canWrite() {
        return canWriteCalendar();
    }

    public final boolean hasAccess() {
        return canReadCalendar() && canWriteCalendar();
    }

    public final CalendarSource2 findCalendar() {
        return findLocalCalendar();
    }

    public static long calendarIdOf(String accountId) {
        return parseCalendarId(accountId);
    }

    public static ValuePair selectionFor(SeriesDetails details) {
        return seriesSelection(details);
    }

    // As in the Kotlin original, a failed confirmation reaches the caller unchecked.
    public final void confirmDetails(Uri eventUri, TextPair event, boolean requireExact) {
        try {
            confirmEventDetails(eventUri, event, requireExact);
        } catch (IOException error) {
            throw rethrowUnchecked(error);
        }
    }

    // As in the Kotlin original, a read failure reaches the caller unchecked.
    public final List<CalendarEvent> queryEvents(List<CalendarSource2> accounts, SyncSource range) {
        try {
            return listEventInstances(accounts, range);
        } catch (IOException error) {
            throw rethrowUnchecked(error);
        }
    }

    public final Uri queryEventUri(CalendarSource2 account, CalendarEvent event) throws IOException {
        return verifyEventUri(account, event);
    }

    public final SeriesDetails findSeries(CalendarSource2 account, CalendarEvent event) {
        return findSeriesForEdit(account, event);
    }

    public final SeriesDetails loadSeries(CalendarSource2 account, CalendarEvent event) {
        return findSeriesForEdit(account, event);
    }

    /** Deletes the one (non-series) event; a failure reaches the caller unchecked, as in Kotlin. */
    public final void recordDeletion(CalendarSource2 account, CalendarEvent event) {
        try {
            deleteEvent(account, event);
        } catch (IOException error) {
            throw rethrowUnchecked(error);
        }
    }

    public final void copyEvent(CalendarSource2 account, LocalDate date, String title, String description, String location, LocalDate endDate) throws IOException {
        createAllDayEvent(account, date, title, description, location, endDate);
    }

    public final void createEventFromDraft(CalendarSource2 account, LocalDate date, String startText, String endText, String title, String description, String location) {
        createTimedEvent(account, date, startText, endText, title, description, location);
    }

    /** Adds an alert reminder (CalendarContract.Reminders, METHOD_ALERT) minutes before the event. */
    public final void addReminder(CalendarSource2 account, CalendarEvent event, int minutes) throws IOException {
        long eventId = ContentUris.parseId(verifyEventUri(account, event));
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("minutes", minutes);
        values.put("method", 1);
        if (this.context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values) == null) {
            throw new IOException("Android did not add the reminder");
        }
    }

    // Names CalendarEventJob and CalendarMigrationCoroutine use; each hands on to the method named.
    /** readReminders: the provider reminders of the event (CalendarMigrationCoroutine body 10). */
    public final GrowableList loadReminders(CalendarSource2 account, CalendarEvent event) {
        return readReminders(account, event);
    }

    /** listEventInstances under SyncTask's name (body 6, the agenda window's events). */
    public final List<CalendarEvent> sync(List<CalendarSource2> accounts, SyncSource range) throws IOException {
        return listEventInstances(accounts, range);
    }

    /** readReminders under SyncTask's name (body 11, CalendarAccess there). */
    public final GrowableList fetch(CalendarSource2 account, CalendarEvent event) {
        return readReminders(account, event);
    }

    public final Uri eventUri(CalendarSource2 account, CalendarEvent event) throws IOException {
        return verifyEventUri(account, event);
    }

    public static long calendarId(String accountId) {
        return parseCalendarId(accountId);
    }

    /** eventSelection: the guarded selection and its arguments (second) for one event row. */
    public static ValuePair eventMatch(CalendarSource2 account, CalendarEvent event) {
        return eventSelection(account, event);
    }

    public final void insertAllDayEvent(CalendarSource2 account, LocalDate date, String title, String description, String location, LocalDate endDate) throws IOException {
        createAllDayEvent(account, date, title, description, location, endDate);
    }

    public final void insertTimedEvent(CalendarSource2 account, LocalDate date, String startText, String endText, String title, String description, String location) {
        createTimedEvent(account, date, startText, endText, title, description, location);
    }

    /** Removes the reminder row reminderId of the event. */
    public final void deleteReminder(CalendarSource2 account, CalendarEvent event, long reminderId) throws IOException {
        long eventId = ContentUris.parseId(verifyEventUri(account, event));
        int rows = this.context.getContentResolver().delete(CalendarContract.Reminders.CONTENT_URI, "_id=? AND event_id=?",
                new String[]{String.valueOf(reminderId), String.valueOf(eventId)});
        if (rows != 1) {
            throw new IOException("Android did not remove the reminder");
        }
    }

    // Names ReminderRequestCoroutine (cancelReminder, confirmReminder) calls; each hands on to the method
    // named and answers with the event's reminders read again.
    /** deleteReminder of the row, then readReminders. */
    public final List<FormData> removeReminder(CalendarSource2 account, CalendarEvent event, FormData reminder) throws IOException {
        deleteReminder(account, event, reminder.id);
        return readReminders(account, event);
    }

    /** addReminder of minutes, then readReminders. */
    public final List<FormData> confirmReminder(CalendarSource2 account, CalendarEvent event, int minutes) throws IOException {
        addReminder(account, event, minutes);
        return readReminders(account, event);
    }
}
