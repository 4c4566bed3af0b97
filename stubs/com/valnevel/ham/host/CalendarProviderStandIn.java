/* Stand-in for Android's calendar provider (authority com.android.calendar), which the Robolectric host lacks: Calendars, Events, Reminders and Instances kept in SQLite. */
package com.valnevel.ham.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Serves the app's CalendarContract calls (AndroidCalendarStore / CalendarAccess / CalendarHelper,
 * CreateEventTask, CalendarEventWriter, CalendarEventJob, CalendarEventActions, SeriesEditor,
 * SeriesEditTask, SeriesDeleteContinuation, CalendarSuspendAction, CalendarSyncAction,
 * CalendarSetupSuspend, LocalCalendarRemover, CalendarObserverLoop):
 * <ul>
 * <li>calendars, calendars/#: query; insert and delete as a sync adapter
 *     (caller_is_syncadapter=true with account_name and account_type), deleting a calendar's
 *     events and reminders with it. allowedReminders defaults to "0,1" and maxReminders to 5.</li>
 * <li>events, events/#: query, insert, update, delete with the caller's selection. An insert needs
 *     calendar_id (of a calendar), dtstart, eventTimezone and exactly one of dtend and duration. A
 *     non-sync-adapter write marks the row dirty; its delete removes a row without _sync_id and
 *     marks one with _sync_id deleted=1.</li>
 * <li>reminders, reminders/#: query, insert (event_id required; sets the event's hasAlarm),
 *     delete.</li>
 * <li>instances/when/BEGIN/END: the non-deleted events expanded over the range (an instance is
 *     returned when begin &lt;= END and end &gt;= BEGIN), joined with their event and calendar
 *     columns, ordered by begin. RRULE expansion: FREQ=DAILY/WEEKLY/MONTHLY/YEARLY with INTERVAL,
 *     COUNT and UNTIL, in the event's time zone (UTC for all-day); dates a month or year lacks are
 *     skipped. A rule with other parts (BYDAY …) gives only its first instance; RDATE, EXDATE,
 *     EXRULE and exception rows are not applied to the master's instances.</li>
 * </ul>
 * Changes notify the changed table's URI and, where events are touched, Events.CONTENT_URI.
 * Host install under Robolectric: {@code Robolectric.setupContentProvider(CalendarProviderStandIn.class,
 * CalendarProviderStandIn.AUTHORITY)}, or {@code ShadowContentResolver.registerProviderInternal(
 * CalendarProviderStandIn.AUTHORITY, CalendarProviderStandIn.install(context))}.
 */
public final class CalendarProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = CalendarContract.AUTHORITY;

    private static final int CALENDARS = 1;
    private static final int CALENDAR_ID = 2;
    private static final int EVENTS = 3;
    private static final int EVENT_ID = 4;
    private static final int REMINDERS = 5;
    private static final int REMINDER_ID = 6;
    private static final int INSTANCES = 7;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // URIs outside this table throw Unknown URL. That includes attendees, extended properties,
        // colors, calendar alerts and sync state, all of which Android's calendar provider serves.
        MATCHER.addURI(AUTHORITY, "calendars", CALENDARS);
        MATCHER.addURI(AUTHORITY, "calendars/#", CALENDAR_ID);
        MATCHER.addURI(AUTHORITY, "events", EVENTS);
        MATCHER.addURI(AUTHORITY, "events/#", EVENT_ID);
        MATCHER.addURI(AUTHORITY, "reminders", REMINDERS);
        MATCHER.addURI(AUTHORITY, "reminders/#", REMINDER_ID);
        // Only the instances/when form is matched here. Android's provider also serves Instances
        // by day (whenbyday) and the Instances search URIs, which throw Unknown URL here.
        MATCHER.addURI(AUTHORITY, "instances/when/#/#", INSTANCES);
    }

    private SQLiteOpenHelper helper;

    /** Makes a provider attached to context under AUTHORITY, for a host that registers it itself. */
    public static CalendarProviderStandIn install(Context context) {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.name = CalendarProviderStandIn.class.getName();
        info.packageName = context.getPackageName();
        info.exported = true;
        CalendarProviderStandIn provider = new CalendarProviderStandIn();
        provider.attachInfo(context, info);
        return provider;
    }

    @Override
    public boolean onCreate() {
        // An in-memory database: the rows live as long as the provider, and nothing lands among the app's own files.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT,"
                        + " account_type TEXT, _sync_id TEXT, dirty INTEGER, name TEXT, calendar_displayName TEXT,"
                        + " calendar_color INTEGER, calendar_access_level INTEGER, visible INTEGER NOT NULL DEFAULT 1,"
                        + " sync_events INTEGER NOT NULL DEFAULT 0, calendar_timezone TEXT, ownerAccount TEXT,"
                        + " maxReminders INTEGER DEFAULT 5, allowedReminders TEXT DEFAULT '0,1', cal_sync1 TEXT,"
                        + " deleted INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY AUTOINCREMENT, _sync_id TEXT, dirty INTEGER,"
                        + " calendar_id INTEGER NOT NULL, title TEXT, eventLocation TEXT, description TEXT,"
                        + " dtstart INTEGER, dtend INTEGER, eventTimezone TEXT, duration TEXT,"
                        + " allDay INTEGER NOT NULL DEFAULT 0, hasAlarm INTEGER NOT NULL DEFAULT 0, rrule TEXT, rdate TEXT,"
                        + " exrule TEXT, exdate TEXT, original_id INTEGER, original_sync_id TEXT,"
                        + " originalInstanceTime INTEGER, deleted INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE Reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                        + " minutes INTEGER, method INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE Instances (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                        + " begin INTEGER, end INTEGER)");
                // The view has no startDay, endDay, startMinute or endMinute columns. A projection
                // or selection naming those Instances columns fails here, though Android's
                // Instances rows carry them.
                db.execSQL("CREATE VIEW view_instances AS SELECT Instances._id AS _id, Instances.event_id AS event_id,"
                        + " begin, end, Events.calendar_id AS calendar_id, title, eventLocation, description, dtstart,"
                        + " dtend, eventTimezone, duration, allDay, hasAlarm, rrule, rdate, exrule, exdate, original_id,"
                        + " originalInstanceTime, Events._sync_id AS _sync_id, Events.deleted AS deleted,"
                        + " calendar_displayName, calendar_color, calendar_access_level, visible, sync_events,"
                        + " account_name, account_type, ownerAccount"
                        + " FROM Instances JOIN Events ON Instances.event_id = Events._id"
                        + " JOIN Calendars ON Events.calendar_id = Calendars._id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** Closes the database; a host that drops the provider (for example between tests) calls it. */
    @Override
    public void shutdown() {
        helper.close();
    }

    @Override
    public String getType(Uri uri) {
        // This always gives null here. Android's calendar provider returns a MIME type for each
        // table and item URI.
        return null;
    }

    private static int match(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        return match;
    }

    /** Whether the call comes as a sync adapter; such a call must name its account, as on Android. */
    private static boolean isSyncAdapter(Uri uri) {
        if (!uri.getBooleanQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, false)) {
            return false;
        }
        if (TextUtils.isEmpty(uri.getQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME))
                || TextUtils.isEmpty(uri.getQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE))) {
            throw new IllegalArgumentException("Sync adapters must specify an account and account type: " + uri);
        }
        return true;
    }

    private static String table(int match) {
        switch (match) {
            case CALENDARS:
            case CALENDAR_ID:
                return "Calendars";
            case EVENTS:
            case EVENT_ID:
                return "Events";
            case REMINDERS:
            case REMINDER_ID:
                return "Reminders";
            default:
                throw new UnsupportedOperationException("Cannot write to instances");
        }
    }

    /** The caller's selection, narrowed to the row id for an item URI. */
    private static String where(Uri uri, int match, String selection) {
        if (match != CALENDAR_ID && match != EVENT_ID && match != REMINDER_ID) {
            return selection;
        }
        String byId = "_id=" + ContentUris.parseId(uri);
        return TextUtils.isEmpty(selection) ? byId : byId + " AND (" + selection + ")";
    }

    private void notify(Uri... uris) {
        for (Uri uri : uris) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        if (match == INSTANCES) {
            List<String> segments = uri.getPathSegments();
            return instances(Long.parseLong(segments.get(2)), Long.parseLong(segments.get(3)),
                    projection, selection, selectionArgs, sortOrder);
        }
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // Events are read from the Events table alone, so calendar columns such as account_name or
        // calendar_displayName are not available on events. Android's Events rows join in those
        // columns of their calendar.
        builder.setTables(table(match));
        Cursor cursor = builder.query(helper.getReadableDatabase(), projection, where(uri, match, selection),
                selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), CalendarContract.CONTENT_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        boolean syncAdapter = isSyncAdapter(uri);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues(values);
        switch (match) {
            case CALENDARS: {
                if (!syncAdapter) {
                    throw new UnsupportedOperationException("Only a sync adapter may insert calendars: " + uri);
                }
                long id = db.insertOrThrow("Calendars", null, row);
                notify(CalendarContract.Calendars.CONTENT_URI);
                return ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, id);
            }
            case EVENTS: {
                Long calendarId = row.getAsLong(CalendarContract.Events.CALENDAR_ID);
                if (calendarId == null || count(db, "Calendars", "_id=" + calendarId) == 0) {
                    throw new IllegalArgumentException("New events must specify an existing calendar id");
                }
                if (row.getAsLong(CalendarContract.Events.DTSTART) == null) {
                    throw new IllegalArgumentException("DTSTART cannot be empty.");
                }
                if (TextUtils.isEmpty(row.getAsString(CalendarContract.Events.EVENT_TIMEZONE))) {
                    throw new IllegalArgumentException("EVENT_TIMEZONE is required");
                }
                boolean hasEnd = row.getAsLong(CalendarContract.Events.DTEND) != null;
                boolean hasDuration = !TextUtils.isEmpty(row.getAsString(CalendarContract.Events.DURATION));
                if (!hasEnd && !hasDuration) {
                    throw new IllegalArgumentException("DTEND and DURATION cannot both be null for an event.");
                }
                if (hasEnd && hasDuration) {
                    throw new IllegalArgumentException("Cannot have both DTEND and DURATION in an event");
                }
                if (!syncAdapter) {
                    row.put(CalendarContract.Events.DIRTY, 1);
                }
                long id = db.insertOrThrow("Events", null, row);
                notify(CalendarContract.Events.CONTENT_URI);
                return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
            }
            case REMINDERS: {
                Long eventId = row.getAsLong(CalendarContract.Reminders.EVENT_ID);
                if (eventId == null) {
                    throw new IllegalArgumentException("Reminders values must contain an event_id");
                }
                long id = db.insertOrThrow("Reminders", null, row);
                db.execSQL("UPDATE Events SET hasAlarm=1" + (syncAdapter ? "" : ", dirty=1") + " WHERE _id=" + eventId);
                notify(CalendarContract.Reminders.CONTENT_URI, CalendarContract.Events.CONTENT_URI);
                return ContentUris.withAppendedId(CalendarContract.Reminders.CONTENT_URI, id);
            }
            default:
                throw new UnsupportedOperationException("Cannot insert into " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        // Only events can be updated here. Android's provider also updates calendars, for example
        // their visibility or colour, and reminders.
        if (match != EVENTS && match != EVENT_ID) {
            throw new UnsupportedOperationException("Cannot update " + uri);
        }
        ContentValues row = new ContentValues(values);
        if (!isSyncAdapter(uri)) {
            row.put(CalendarContract.Events.DIRTY, 1);
        }
        int updated = helper.getWritableDatabase().update("Events", row, where(uri, match, selection), selectionArgs);
        if (updated > 0) {
            notify(CalendarContract.Events.CONTENT_URI);
        }
        return updated;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        boolean syncAdapter = isSyncAdapter(uri);
        String table = table(match);
        SQLiteDatabase db = helper.getWritableDatabase();
        String where = where(uri, match, selection);
        db.beginTransaction();
        int deleted = 0;
        try {
            Cursor rows = db.query(table, table.equals("Reminders") ? new String[]{"_id", "event_id"}
                    : new String[]{"_id", "_sync_id"}, where, selectionArgs, null, null, null);
            try {
                while (rows.moveToNext()) {
                    long id = rows.getLong(0);
                    if (table.equals("Calendars")) {
                        db.execSQL("DELETE FROM Reminders WHERE event_id IN (SELECT _id FROM Events WHERE calendar_id=" + id + ")");
                        db.execSQL("DELETE FROM Events WHERE calendar_id=" + id);
                        db.execSQL("DELETE FROM Calendars WHERE _id=" + id);
                    } else if (table.equals("Events")) {
                        if (syncAdapter || rows.isNull(1) || rows.getString(1).isEmpty()) {
                            db.execSQL("DELETE FROM Reminders WHERE event_id=" + id);
                            db.execSQL("DELETE FROM Events WHERE _id=" + id);
                        } else {
                            db.execSQL("UPDATE Events SET deleted=1, dirty=1 WHERE _id=" + id);
                        }
                    } else {
                        long eventId = rows.getLong(1);
                        db.execSQL("DELETE FROM Reminders WHERE _id=" + id);
                        db.execSQL("UPDATE Events SET hasAlarm=EXISTS(SELECT 1 FROM Reminders WHERE event_id=" + eventId + ")"
                                + (syncAdapter ? "" : ", dirty=1") + " WHERE _id=" + eventId);
                    }
                    deleted++;
                }
            } finally {
                rows.close();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (deleted > 0 && table.equals("Events")) {
            notify(CalendarContract.Events.CONTENT_URI);
        } else if (deleted > 0) {
            notify(table.equals("Calendars") ? CalendarContract.Calendars.CONTENT_URI : CalendarContract.Reminders.CONTENT_URI,
                    CalendarContract.Events.CONTENT_URI);
        }
        return deleted;
    }

    private static long count(SQLiteDatabase db, String table, String where) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table + " WHERE " + where, null);
        try {
            cursor.moveToFirst();
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /** Expands the events over [begin, end] into Instances, then reads the joined rows with the caller's terms. */
    private synchronized Cursor instances(long begin, long end, String[] projection, String selection,
                                          String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("Instances", null, null);
            Cursor events = db.query("Events", new String[]{"_id", "dtstart", "dtend", "duration", "allDay", "eventTimezone", "rrule"},
                    "deleted=0 AND dtstart<=" + end, null, null, null, null);
            try {
                while (events.moveToNext()) {
                    boolean allDay = events.getInt(4) == 1;
                    ZoneId zone = allDay || events.isNull(5) ? ZoneOffset.UTC : zoneOf(events.getString(5));
                    ZonedDateTime start = Instant.ofEpochMilli(events.getLong(1)).atZone(zone);
                    String rule = events.getString(6);
                    for (ZonedDateTime occurrence : occurrences(start, TextUtils.isEmpty(rule) ? null : rule, end)) {
                        long instanceBegin = occurrence.toInstant().toEpochMilli();
                        // DURATION when the row has one (series do), else the span DTSTART..DTEND.
                        long instanceEnd = !TextUtils.isEmpty(events.getString(3)) || events.isNull(2)
                                ? addDuration(occurrence, events.getString(3)).toInstant().toEpochMilli()
                                : instanceBegin + (events.getLong(2) - events.getLong(1));
                        if (instanceBegin <= end && instanceEnd >= begin) {
                            ContentValues instance = new ContentValues();
                            instance.put("event_id", events.getLong(0));
                            instance.put("begin", instanceBegin);
                            instance.put("end", instanceEnd);
                            db.insert("Instances", null, instance);
                        }
                    }
                }
            } finally {
                events.close();
            }
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("view_instances");
            Cursor rows = builder.query(db, projection, selection, selectionArgs, null, null,
                    TextUtils.isEmpty(sortOrder) ? "begin ASC" : sortOrder);
            // Copied out, so that a later expansion does not change rows this caller still reads.
            MatrixCursor result = new MatrixCursor(rows.getColumnNames(), rows.getCount());
            try {
                while (rows.moveToNext()) {
                    Object[] values = new Object[rows.getColumnCount()];
                    for (int i = 0; i < values.length; i++) {
                        switch (rows.getType(i)) {
                            case Cursor.FIELD_TYPE_INTEGER:
                                values[i] = rows.getLong(i);
                                break;
                            case Cursor.FIELD_TYPE_FLOAT:
                                values[i] = rows.getDouble(i);
                                break;
                            case Cursor.FIELD_TYPE_STRING:
                                values[i] = rows.getString(i);
                                break;
                            case Cursor.FIELD_TYPE_BLOB:
                                values[i] = rows.getBlob(i);
                                break;
                            default:
                                values[i] = null;
                        }
                    }
                    result.addRow(values);
                }
            } finally {
                rows.close();
            }
            db.setTransactionSuccessful();
            result.setNotificationUri(getContext().getContentResolver(), CalendarContract.CONTENT_URI);
            return result;
        } finally {
            db.endTransaction();
        }
    }

    private static ZoneId zoneOf(String id) {
        try {
            return ZoneId.of(id);
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    /** The starts of an event up to rangeEnd: DTSTART alone, or the plain expansion of its RRULE. */
    static List<ZonedDateTime> occurrences(ZonedDateTime start, String rule, long rangeEnd) {
        List<ZonedDateTime> result = new ArrayList<>();
        String frequency = null;
        int interval = 1;
        int count = -1;
        ZonedDateTime until = null;
        boolean plain = rule != null;
        if (rule != null) {
            for (String part : rule.split(";")) {
                String[] pair = part.split("=", 2);
                String name = pair[0].trim().toUpperCase(Locale.ROOT);
                String value = pair.length > 1 ? pair[1].trim() : "";
                switch (name) {
                    case "FREQ":
                        frequency = value.toUpperCase(Locale.ROOT);
                        break;
                    case "INTERVAL":
                        interval = Integer.parseInt(value);
                        break;
                    case "COUNT":
                        count = Integer.parseInt(value);
                        break;
                    case "UNTIL":
                        until = parseUntil(value, start.getZone());
                        break;
                    case "WKST":
                    case "":
                        break;
                    default:
                        plain = false;
                }
            }
        }
        Set<String> frequencies = new HashSet<>(Arrays.asList("DAILY", "WEEKLY", "MONTHLY", "YEARLY"));
        if (!plain || !frequencies.contains(frequency) || interval < 1) {
            if (start.toInstant().toEpochMilli() <= rangeEnd) {
                result.add(start);
            }
            return result;
        }
        int found = 0;
        for (long step = 0; count < 0 || found < count; step++) {
            long amount = step * interval;
            ZonedDateTime candidate;
            boolean exists;
            switch (frequency) {
                case "DAILY":
                    candidate = start.plusDays(amount);
                    exists = true;
                    break;
                case "WEEKLY":
                    candidate = start.plusWeeks(amount);
                    exists = true;
                    break;
                case "MONTHLY":
                    candidate = start.plusMonths(amount);
                    exists = candidate.getDayOfMonth() == start.getDayOfMonth();
                    break;
                default:
                    candidate = start.plusYears(amount);
                    exists = candidate.getDayOfMonth() == start.getDayOfMonth();
            }
            if ((until != null && candidate.isAfter(until)) || candidate.toInstant().toEpochMilli() > rangeEnd) {
                break;
            }
            if (exists) {
                result.add(candidate);
                found++;
            }
        }
        return result;
    }

    /** UNTIL as a UTC time (…Z), a floating time, or a date (inclusive: up to that day's end). */
    private static ZonedDateTime parseUntil(String value, ZoneId zone) {
        if (value.length() == 8) {
            return LocalDate.parse(value, DateTimeFormatter.BASIC_ISO_DATE).plusDays(1).atStartOfDay(zone).minusNanos(1);
        }
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss");
        if (value.endsWith("Z")) {
            return LocalDateTime.parse(value.substring(0, value.length() - 1), format).atZone(ZoneOffset.UTC);
        }
        return LocalDateTime.parse(value, format).atZone(zone);
    }

    /** Adds an RFC 5545 duration (P1D, PT5400S, P1W, PT1H30M …); weeks and days as calendar days. */
    static ZonedDateTime addDuration(ZonedDateTime start, String duration) {
        if (TextUtils.isEmpty(duration)) {
            return start;
        }
        String text = duration.trim().toUpperCase(Locale.ROOT);
        int sign = 1;
        if (text.startsWith("-") || text.startsWith("+")) {
            sign = text.charAt(0) == '-' ? -1 : 1;
            text = text.substring(1);
        }
        if (!text.startsWith("P")) {
            throw new IllegalArgumentException("Bad duration: " + duration);
        }
        long days = 0;
        long seconds = 0;
        boolean time = false;
        long number = 0;
        for (int i = 1; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                number = number * 10 + (c - '0');
                continue;
            }
            switch (c) {
                case 'T': time = true; break;
                case 'W': days += 7 * number; break;
                case 'D': days += number; break;
                case 'H': seconds += 3600 * number; break;
                case 'M': seconds += 60 * number; break;
                case 'S': seconds += number; break;
                default: throw new IllegalArgumentException("Bad duration: " + duration);
            }
            if (c == 'M' && !time) {
                throw new IllegalArgumentException("Bad duration: " + duration);
            }
            number = 0;
        }
        return start.plusDays(sign * days).plusSeconds(sign * seconds);
    }
}
