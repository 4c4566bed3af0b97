/*
 * One local reminder record, as LocalReminderStore keeps it: its id, the event key (the event the
 * reminder is for), the source key (hash of the calendar's provider and id), the duplicate key
 * (the same event seen through another calendar connection), the event date and start, all-day
 * flag, active flag (false while the calendar's last read did not confirm the event: the reminder
 * is paused), when it fires (anchor and minutes), the trigger instant, keep-until-done (a pinned
 * reminder that stays until the person taps Done), delivered (its notification was shown) and the
 * event details for the notification. Immutable; copy gives a changed record.
 *
 * The files name the same record and its fields differently; every name is kept here as a field
 * holding the same value:
 * - class: Reminder, CalendarSource (LocalReminderReceiver, SeriesEditTask), LocalReminder.
 * - trigger = triggerAt; active = enabled = confirmed; minutes = offset; when = anchor = method;
 *   keepUntilDone = notify = recurring; delivered = shown = completed; eventKey = dateKey;
 *   sourceKey = accountKey = calendarKey; duplicateKey = eventId; eventDate = reminderDate;
 *   eventStart = baseDate; allDay = baseTime; details = extras; id = item = key; eventKey = owner.
 * - validate() = normalize(); uniqueKey() = key(); copy$default = copy.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Objects;

public final class Reminder {
    public final String id;
    public final String eventKey;
    public final String sourceKey;
    public final String duplicateKey;
    public final LocalDate eventDate;
    public final String eventStart;
    public final boolean allDay;
    public final boolean active;
    public final ReminderAnchor when;
    public final int minutes;
    public final Instant trigger;
    public final boolean keepUntilDone;
    public final boolean delivered;
    public final ReminderDetails details;

    // Other names of the same values (see the header).
    public final Instant triggerAt;
    public final boolean enabled;
    public final boolean confirmed;
    public final int offset;
    public final ReminderAnchor anchor;
    public final ReminderAnchor method;
    public final boolean notify;
    public final boolean recurring;
    public final boolean shown;
    public final boolean completed;
    public final String dateKey;
    public final String accountKey;
    public final String calendarKey;
    public final String eventId;
    public final LocalDate reminderDate;
    public final String baseDate;
    public final boolean baseTime;
    public final ReminderDetails extras;
    public final String item;
    // CalendarSuspendAction's names: key = id (what LocalReminderStore.removeRecord takes), owner =
    // eventKey (the event whose reminders are listed again after a removal).
    public final String key;
    public final String owner;
    /** id under the name CalendarScreens' pinned-reminder cards read (DeferredAction mode 0). */
    public final String value;

    /** A record without keep-until-done, delivered and details (the older record layout). */
    public Reminder(String id, String eventKey, String sourceKey, String duplicateKey, LocalDate eventDate,
            String eventStart, boolean allDay, boolean active, ReminderAnchor when, int minutes, Instant trigger) {
        this(id, eventKey, sourceKey, duplicateKey, eventDate, eventStart, allDay, active, when, minutes, trigger,
                false, false, null);
    }

    public Reminder(String id, String eventKey, String sourceKey, String duplicateKey, LocalDate eventDate,
            String eventStart, boolean allDay, boolean active, ReminderAnchor when, int minutes, Instant trigger,
            boolean keepUntilDone, boolean delivered, ReminderDetails details) {
        this.id = Objects.requireNonNull(id, "id");
        this.eventKey = Objects.requireNonNull(eventKey, "eventKey");
        this.sourceKey = Objects.requireNonNull(sourceKey, "sourceKey");
        this.duplicateKey = Objects.requireNonNull(duplicateKey, "duplicateKey");
        this.eventDate = Objects.requireNonNull(eventDate, "eventDate");
        this.eventStart = Objects.requireNonNull(eventStart, "eventStart");
        this.allDay = allDay;
        this.active = active;
        this.when = Objects.requireNonNull(when, "when");
        this.minutes = minutes;
        this.trigger = Objects.requireNonNull(trigger, "trigger");
        this.keepUntilDone = keepUntilDone;
        this.delivered = delivered;
        this.details = details;

        this.triggerAt = trigger;
        this.enabled = active;
        this.confirmed = active;
        this.offset = minutes;
        this.anchor = when;
        this.method = when;
        this.notify = keepUntilDone;
        this.recurring = keepUntilDone;
        this.shown = delivered;
        this.completed = delivered;
        this.dateKey = eventKey;
        this.accountKey = sourceKey;
        this.calendarKey = sourceKey;
        this.eventId = duplicateKey;
        this.reminderDate = eventDate;
        this.baseDate = eventStart;
        this.baseTime = allDay;
        this.extras = details;
        this.item = id;
        this.key = id;
        this.owner = eventKey;
        this.value = id;
    }

    /**
     * Checks the record's invariants and throws IllegalArgumentException ("Failed requirement.")
     * when one fails: non-blank id and keys, minutes within seven days (0..10080), a minute offset
     * only for MINUTES_BEFORE, and MINUTES_BEFORE only for a timed event. The store checks every
     * record this way when it reads and writes.
     */
    public void validate() {
        boolean ok = !id.isBlank() && !eventKey.isBlank() && !sourceKey.isBlank() && !duplicateKey.isBlank()
                && !eventStart.isBlank() && minutes >= 0 && minutes <= 10080
                && (when == ReminderAnchor.MINUTES_BEFORE ? !allDay : minutes == 0);
        if (!ok) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public void normalize() {
        validate();
    }

    /** Event, anchor and minutes joined by "|": one reminder of each kind per event. */
    public String uniqueKey() {
        return eventKey + "|" + when.name() + "|" + minutes;
    }

    public String key() {
        return uniqueKey();
    }

    /**
     * Kotlin's copy$default as the decompiled callers pass it: the values in the slots (duplicate
     * key, event date, event start, all-day, active, trigger, details) replace the record's own
     * where their bit in mask is clear (bit i stands for the i-th constructor parameter; a set bit
     * keeps the record's value). Bit 12 (delivered) has no slot: clear, it marks the reminder
     * delivered (LocalReminderStore.consumeReminder).
     */
    public static Reminder copy(Reminder r, String duplicateKey, LocalDate eventDate, String eventStart,
            boolean allDay, boolean active, Instant trigger, ReminderDetails details, int mask) {
        return new Reminder(
                r.id,
                r.eventKey,
                r.sourceKey,
                (mask & 8) != 0 ? r.duplicateKey : duplicateKey,
                (mask & 16) != 0 ? r.eventDate : eventDate,
                (mask & 32) != 0 ? r.eventStart : eventStart,
                (mask & 64) != 0 ? r.allDay : allDay,
                (mask & 128) != 0 ? r.active : active,
                r.when,
                r.minutes,
                (mask & 1024) != 0 ? r.trigger : trigger,
                r.keepUntilDone,
                (mask & 4096) != 0 ? r.delivered : true,
                (mask & 8192) != 0 ? r.details : details);
    }

    /** The same for callers of the older 11-field layout: bits 11 to 13 always keep the record's values. */
    public static Reminder copy(Reminder r, String duplicateKey, LocalDate eventDate, String eventStart,
            boolean allDay, boolean active, Instant trigger, int mask) {
        return copy(r, duplicateKey, eventDate, eventStart, allDay, active, trigger, null, mask | 14336);
    }

    public static Reminder copy$default(Reminder r, String duplicateKey, LocalDate eventDate, String eventStart,
            boolean allDay, boolean active, Instant trigger, ReminderDetails details, int mask) {
        return copy(r, duplicateKey, eventDate, eventStart, allDay, active, trigger, details, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reminder)) {
            return false;
        }
        Reminder that = (Reminder) other;
        return id.equals(that.id) && eventKey.equals(that.eventKey) && sourceKey.equals(that.sourceKey)
                && duplicateKey.equals(that.duplicateKey) && eventDate.equals(that.eventDate)
                && eventStart.equals(that.eventStart) && allDay == that.allDay && active == that.active
                && when == that.when && minutes == that.minutes && trigger.equals(that.trigger)
                && keepUntilDone == that.keepUntilDone && delivered == that.delivered
                && Objects.equals(details, that.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, eventKey, sourceKey, duplicateKey, eventDate, eventStart, allDay, active, when,
                minutes, trigger, keepUntilDone, delivered, details);
    }

    @Override
    public String toString() {
        return "Reminder(id=" + id + ", eventKey=" + eventKey + ", sourceKey=" + sourceKey + ", duplicateKey="
                + duplicateKey + ", eventDate=" + eventDate + ", eventStart=" + eventStart + ", allDay=" + allDay
                + ", active=" + active + ", when=" + when + ", minutes=" + minutes + ", trigger=" + trigger
                + ", keepUntilDone=" + keepUntilDone + ", delivered=" + delivered + ", details=" + details + ")";
    }
}
