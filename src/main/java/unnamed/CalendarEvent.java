/*
 * The app's calendar event model: one event (or one occurrence of a series) read from Home
 * Assistant, the Android calendar provider, a CalDAV collection or an ICS feed, as the agenda,
 * the agenda cache (CalendarCache), the widget and the screens hold it. Start and end are text:
 * an ISO date ("2024-05-01") for all-day events, with the end exclusive, or an ISO date-time with
 * offset for timed events. Immutable value; equality covers the thirteen constructor fields.
 *
 * The callers read some fields under other names; those are kept as alias fields holding the
 * same value: title (= summary), type / calendarType / backend (= provider), accountId / sourceId / id
 * (= calendarId), name (= calendarName), eventId / eventUid (= uid), recurrenceKey / originalId
 * (= recurrenceId), recurrence / recurrenceRule / rule (= rrule), startText / startDate (= start),
 * endText / endDate / endTime (= end), startTime (= start). startDate(), date(), getDate() and startLocalDate() are one method.
 * Static helpers: occursOn, coversDate and d (one test: does the event cover a day).
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Objects;

public final class CalendarEvent {
    public final String calendarId;
    public final String calendarName;
    public final String summary;
    public final String start;
    public final String end;
    public final boolean allDay;
    public final String description;
    public final String location;
    public final String uid;
    public final String recurrenceId;
    public final CalendarType provider;
    public final String rrule;
    /** True when the source told whether the event repeats (rrule null then means "does not repeat"). */
    public final boolean recurrenceKnown;

    // Alias fields (same values as above, under the names other callers use).
    public final String title;
    public final CalendarType type;
    public final CalendarType calendarType;
    public final CalendarType backend;
    // kind = provider (SaveEventAction chooses its save by it).
    public final CalendarType kind;
    public final String accountId;
    public final String sourceId;
    public final String id;
    public final String name;
    public final String eventId;
    public final String eventUid;
    // RemoveEntryCoroutine's name of uid.
    public final String localId;
    public final String recurrenceKey;
    public final String originalId;
    public final String recurrence;
    public final String recurrenceRule;
    public final String rule;
    public final String startText;
    public final String startDate;
    public final String endText;
    public final String endDate;
    /** start and end again, under the names the pending-change lists read (startTime / endTime). */
    public final String startTime;
    public final String endTime;
    /** True when the event belongs to a series: it carries a rule or is one occurrence of one. */
    public final boolean recurring;
    // Read by the details dialog and the pending Home Assistant queue. readOnly = recurrenceKnown (the
    // repeat facts are settled, so a single edit cannot split a series); nativeEventId = recurrenceId
    // (the occurrence's own id within its series); color: the event's own colour ("#RRGGBB"), null
    // when the calendar's colour applies; target (the stored event a pending edit points at),
    // duration (an iCal DURATION in place of an end) and writable (false for a read-only copy).
    public final boolean readOnly;
    public final String nativeEventId;
    // TaskAction kind 27's name of recurrenceId (the constructor's tenth field).
    public final String j;
    // exdate = recurrenceId (CalDavItemClient.isUpToDate compares it with the rule: the occurrence
    // key that sets a changed occurrence apart from its series; null for a plain event).
    public final String exdate;
    public final String color;
    public final Object target;
    public final String duration;
    public final boolean writable;

    public CalendarEvent(String calendarId, String calendarName, String summary, String start, String end, boolean allDay,
            String description, String location, String uid, String recurrenceId, CalendarType provider, String rrule,
            boolean recurrenceKnown) {
        this.calendarId = calendarId;
        this.calendarName = calendarName;
        this.summary = summary;
        this.start = start;
        this.end = end;
        this.allDay = allDay;
        this.description = description == null ? "" : description;
        this.location = location == null ? "" : location;
        this.uid = uid;
        this.recurrenceId = recurrenceId;
        this.provider = provider == null ? CalendarType.HOME_ASSISTANT : provider;
        this.rrule = rrule;
        this.recurrenceKnown = recurrenceKnown;
        this.title = summary;
        this.type = this.provider;
        this.calendarType = this.provider;
        this.backend = this.provider;
        this.kind = this.provider;
        this.accountId = calendarId;
        this.sourceId = calendarId;
        this.id = calendarId;
        this.name = calendarName;
        this.eventId = uid;
        this.eventUid = uid;
        this.localId = uid;
        this.recurrenceKey = recurrenceId;
        this.originalId = recurrenceId;
        this.recurrence = rrule;
        this.recurrenceRule = rrule;
        this.rule = rrule;
        this.startText = start;
        this.startDate = start;
        this.endText = end;
        this.endDate = end;
        this.startTime = start;
        this.endTime = end;
        this.recurring = (rrule != null && !rrule.trim().isEmpty()) || recurrenceId != null;
        this.readOnly = recurrenceKnown;
        this.nativeEventId = recurrenceId;
        this.j = recurrenceId;
        this.exdate = recurrenceId;
        this.color = null;
        this.target = null;
        this.duration = null;
        this.writable = true;
    }

    /**
     * The Kotlin default-argument form the pending Home Assistant queue rebuilds its events with
     * (defaults = the mask of the arguments left at their defaults): a plain Home Assistant event,
     * no series, with the given target, duration and writable facts.
     */
    public CalendarEvent(String calendarId, String calendarName, String summary, String start, String end, boolean allDay,
            String description, String location, String uid, Object target, String duration, boolean writable, int defaults) {
        this(calendarId, calendarName, summary, start, end, allDay, description, location, uid, target, duration, writable);
    }

    private CalendarEvent(String calendarId, String calendarName, String summary, String start, String end, boolean allDay,
            String description, String location, String uid, Object target, String duration, boolean writable) {
        this.calendarId = calendarId;
        this.calendarName = calendarName;
        this.summary = summary;
        this.start = start;
        this.end = end;
        this.allDay = allDay;
        this.description = description == null ? "" : description;
        this.location = location == null ? "" : location;
        this.uid = uid;
        this.recurrenceId = null;
        this.provider = CalendarType.HOME_ASSISTANT;
        this.rrule = null;
        this.recurrenceKnown = true;
        this.title = summary;
        this.type = this.provider;
        this.calendarType = this.provider;
        this.backend = this.provider;
        this.kind = this.provider;
        this.accountId = calendarId;
        this.sourceId = calendarId;
        this.id = calendarId;
        this.name = calendarName;
        this.eventId = uid;
        this.eventUid = uid;
        this.localId = uid;
        this.recurrenceKey = null;
        this.originalId = null;
        this.recurrence = null;
        this.recurrenceRule = null;
        this.rule = null;
        this.startText = start;
        this.startDate = start;
        this.endText = end;
        this.endDate = end;
        this.startTime = start;
        this.endTime = end;
        this.recurring = false;
        this.readOnly = true;
        this.nativeEventId = null;
        this.j = null;
        this.exdate = null;
        this.color = null;
        this.target = target;
        this.duration = duration;
        this.writable = writable;
    }

    /** The occurrence's identity (key()), the id the screens key their remembered state on. */
    public String getId() {
        return key();
    }

    /**
     * Short form with the provider and the repeat facts left at their defaults: a Home Assistant
     * event whose recurrence is known not to exist.
     */
    public CalendarEvent(String calendarId, String calendarName, String summary, String start, String end, boolean allDay,
            String description, String location, String uid) {
        this(calendarId, calendarName, summary, start, end, allDay, description, location, uid, null,
                CalendarType.HOME_ASSISTANT, null, true);
    }

    /** Parses an event time text (date, offset date-time, zoned or local date-time) in the zone. */
    static ZonedDateTime parseTime(String text, ZoneId zone) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        try {
            if (value.length() == 10) {
                return LocalDate.parse(value).atStartOfDay(zone);
            }
        } catch (RuntimeException ignored) {
            // try the other forms
        }
        try {
            return OffsetDateTime.parse(value).atZoneSameInstant(zone);
        } catch (RuntimeException ignored) {
            // try the other forms
        }
        try {
            return ZonedDateTime.parse(value).withZoneSameInstant(zone);
        } catch (RuntimeException ignored) {
            // try the other forms
        }
        try {
            return LocalDateTime.parse(value).atZone(zone);
        } catch (RuntimeException ignored) {
            // try the other forms
        }
        try {
            return java.time.Instant.parse(value).atZone(zone);
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    /** The day the event starts on, in the device's zone (all-day events: their date as written). */
    public LocalDate startDate() {
        if (this.allDay && this.start != null && this.start.length() >= 10) {
            try {
                return LocalDate.parse(this.start.substring(0, 10));
            } catch (RuntimeException ignored) {
                // fall through
            }
        }
        ZonedDateTime time = parseTime(this.start, ZoneId.systemDefault());
        if (time != null) {
            return time.toLocalDate();
        }
        return LocalDate.parse(this.start.substring(0, 10));
    }

    public LocalDate date() {
        return startDate();
    }

    public LocalDate getDate() {
        return startDate();
    }

    public LocalDate startLocalDate() {
        return startDate();
    }

    /**
     * The last day the event covers. All-day ends are exclusive, so an all-day event from
     * 2024-05-01 to 2024-05-03 ends on 2024-05-02; a timed event that ends exactly at midnight
     * ends on the day before. Never before the start day.
     */
    public LocalDate localEndDate() {
        LocalDate first = startDate();
        LocalDate last;
        if (this.allDay) {
            LocalDate endDay = null;
            try {
                endDay = this.end == null ? null : LocalDate.parse(this.end.substring(0, Math.min(10, this.end.length())));
            } catch (RuntimeException ignored) {
                endDay = null;
            }
            last = endDay == null ? first : endDay.minusDays(1L);
        } else {
            ZonedDateTime endTime = parseTime(this.end, ZoneId.systemDefault());
            ZonedDateTime startTime = parseTime(this.start, ZoneId.systemDefault());
            if (endTime == null) {
                last = first;
            } else {
                last = endTime.toLocalDate();
                if (endTime.toLocalTime().equals(java.time.LocalTime.MIDNIGHT) && startTime != null && endTime.isAfter(startTime)) {
                    last = last.minusDays(1L);
                }
            }
        }
        return last.isBefore(first) ? first : last;
    }

    /** True when the event covers the day: it starts on or before it and ends on or after it. */
    public static boolean occursOn(CalendarEvent event, LocalDate date) {
        try {
            return !event.startDate().isAfter(date) && !event.localEndDate().isBefore(date);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * True when the event covers at least one day of the range (start inclusive, end exclusive):
     * its first day is before the range's end and its last day is not before the range's start.
     */
    public static boolean matchesRange(CalendarEvent event, SyncSource range) {
        try {
            return event.startDate().isBefore(range.end) && !event.localEndDate().isBefore(range.start);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean coversDate(CalendarEvent event, LocalDate date) {
        return occursOn(event, date);
    }

    public static boolean d(CalendarEvent event, LocalDate date) {
        return occursOn(event, date);
    }

    /** Identifies the stored event behind the occurrence: its calendar and uid (or, without uid, its fallback key). */
    public String sourceKey() {
        return this.calendarId + "|" + (this.uid != null ? this.uid : fallbackKey());
    }

    /** Key for an event without uid: title, start and end. */
    public String fallbackKey() {
        return this.summary + "|" + this.start + "|" + this.end;
    }

    /** Identifies this occurrence: the source key plus the occurrence (recurrence id or start). */
    public String key() {
        return sourceKey() + "|" + (this.recurrenceId != null ? this.recurrenceId : this.start);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarEvent)) {
            return false;
        }
        CalendarEvent event = (CalendarEvent) other;
        return Objects.equals(this.calendarId, event.calendarId) && Objects.equals(this.calendarName, event.calendarName)
                && Objects.equals(this.summary, event.summary) && Objects.equals(this.start, event.start)
                && Objects.equals(this.end, event.end) && this.allDay == event.allDay
                && Objects.equals(this.description, event.description) && Objects.equals(this.location, event.location)
                && Objects.equals(this.uid, event.uid) && Objects.equals(this.recurrenceId, event.recurrenceId)
                && this.provider == event.provider && Objects.equals(this.rrule, event.rrule)
                && this.recurrenceKnown == event.recurrenceKnown;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.calendarId, this.calendarName, this.summary, this.start, this.end, this.allDay, this.description,
                this.location, this.uid, this.recurrenceId, this.provider, this.rrule, this.recurrenceKnown);
    }

    @Override
    public String toString() {
        return "CalendarEvent(calendarId=" + this.calendarId + ", calendarName=" + this.calendarName + ", summary=" + this.summary
                + ", start=" + this.start + ", end=" + this.end + ", allDay=" + this.allDay + ", description=" + this.description
                + ", location=" + this.location + ", uid=" + this.uid + ", recurrenceId=" + this.recurrenceId + ", provider="
                + this.provider + ", rrule=" + this.rrule + ", recurrenceKnown=" + this.recurrenceKnown + ")";
    }
}
