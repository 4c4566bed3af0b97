/*
 * Holds one detected appointment while it is being reviewed: the original Appointment, the
 * editable text fields, the chosen calendar, the selection flag, a duplicate match with its event,
 * an outcome string and two display flags. Instances are immutable; changes go through copy, which
 * builds a new row and keeps any field whose mask bit is set. equals, hashCode and toString cover
 * all sixteen fields, so two rows are equal only when every field matches.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class AppointmentReviewRow {
    public final UUID id;
    public final Appointment detected;
    public final String date;
    public final String start;
    public final String duration;
    public final String title;
    public final String location;
    public final String description;
    public final String calendarId;
    public final boolean selected;
    public final DuplicateStatus match;
    public final CalendarEvent matchEvent;
    public final String outcome;
    public final boolean showOriginal;
    public final boolean separateConfirmed;
    public final String sourcePhotoKey;
    /** start under the name the review code reads. */
    public final String time;

    public AppointmentReviewRow(UUID id, Appointment detected, String date, String start, String duration, String title, String location, String description, String calendarId, String sourcePhotoKey, int defaults) {
        // Short form for new rows: bit 0x100 of defaults sets calendarId to null and bit 0x8000
        // sets sourcePhotoKey to null. Review state always starts unselected, with no match, no
        // match event, an empty outcome and both flags false. For example, defaults 0x8100 sets
        // both to null.
        this(id, detected, date, start, duration, title, location, description, (defaults & 0x100) != 0 ? null : calendarId, false, null, null, "", false, false, (defaults & 0x8000) != 0 ? null : sourcePhotoKey);
    }

    // Set bits of mask keep the row's current value instead of the given argument.
    public static AppointmentReviewRow copy(AppointmentReviewRow row, String date, String start, String duration, String title, String location, String description, String calendarId, boolean selected, DuplicateStatus match, CalendarEvent matchEvent, String outcome, boolean showOriginal, boolean separateConfirmed, int mask) {
        // id, detected and sourcePhotoKey are always carried over from row; no mask bit can
        // replace them, and bits 0x1 and 0x2 have no effect.
        UUID id = row.id;
        Appointment detected = row.detected;
        String newDate = (mask & 4) != 0 ? row.date : date;
        String newStart = (mask & 0x8) != 0 ? row.start : start;
        String newDuration = (mask & 0x10) != 0 ? row.duration : duration;
        String newTitle = (mask & 0x20) != 0 ? row.title : title;
        String newLocation = (mask & 0x40) != 0 ? row.location : location;
        String newDescription = (mask & 0x80) != 0 ? row.description : description;
        String newCalendarId = (mask & 0x100) != 0 ? row.calendarId : calendarId;
        // Example: mask 0x7DFC sets every field bit except 0x200, so only selected takes the new
        // argument and all other fields keep row's values.
        boolean newSelected = (mask & 0x200) != 0 ? row.selected : selected;
        DuplicateStatus newMatch = (mask & 0x400) != 0 ? row.match : match;
        CalendarEvent newMatchEvent = (mask & 0x800) != 0 ? row.matchEvent : matchEvent;
        String newOutcome = (mask & 0x1000) != 0 ? row.outcome : outcome;
        boolean newShowOriginal = (mask & 0x2000) != 0 ? row.showOriginal : showOriginal;
        boolean newSeparateConfirmed = (mask & 0x4000) != 0 ? row.separateConfirmed : separateConfirmed;
        String sourcePhotoKey = row.sourcePhotoKey;
        // These calls throw NullPointerException when the row, its id, its detected appointment or
        // any resulting text field is null; calendarId, match, matchEvent and sourcePhotoKey may
        // stay null.
        row.getClass();
        id.getClass();
        detected.getClass();
        newDate.getClass();
        newStart.getClass();
        newDuration.getClass();
        newTitle.getClass();
        newLocation.getClass();
        newDescription.getClass();
        newOutcome.getClass();
        return new AppointmentReviewRow(id, detected, newDate, newStart, newDuration, newTitle, newLocation, newDescription, newCalendarId, newSelected, newMatch, newMatchEvent, newOutcome, newShowOriginal, newSeparateConfirmed, sourcePhotoKey);
    }

    /**
     * Full constructor: only title and location are checked for null here, and every other value
     * is stored as given.
     */
    public AppointmentReviewRow(UUID id, Appointment detected, String date, String start, String duration, String title, String location, String description, String calendarId, boolean selected, DuplicateStatus match, CalendarEvent matchEvent, String outcome, boolean showOriginal, boolean separateConfirmed, String sourcePhotoKey) {
        title.getClass();
        location.getClass();
        this.id = id;
        this.detected = detected;
        this.date = date;
        this.start = start;
        this.duration = duration;
        this.title = title;
        this.location = location;
        this.description = description;
        this.calendarId = calendarId;
        this.selected = selected;
        this.match = match;
        this.matchEvent = matchEvent;
        this.outcome = outcome;
        this.showOriginal = showOriginal;
        this.separateConfirmed = separateConfirmed;
        this.sourcePhotoKey = sourcePhotoKey;
        this.time = start;
    }

    /** calendarId under the name ReminderSyncTask.kt reads (label): the calendar the row is checked against. */
    public String getLabel() {
        return calendarId;
    }

    /** outcome under the name ReminderSyncTask.kt reads (status). */
    public String getStatus() {
        return outcome;
    }

    /** copy under the name ReminderSyncTask.kt calls. */
    public static AppointmentReviewRow copyWith(AppointmentReviewRow row, String date, String start, String duration, String title, String location, String description, String calendarId, boolean selected, DuplicateStatus match, CalendarEvent matchEvent, String outcome, boolean showOriginal, boolean separateConfirmed, int mask) {
        return copy(row, date, start, duration, title, location, description, calendarId, selected, match, matchEvent, outcome, showOriginal, separateConfirmed, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppointmentReviewRow)) {
            return false;
        }
        AppointmentReviewRow appointmentReviewRow = (AppointmentReviewRow) obj;
        // Every field is compared; match is compared by reference, while the other object fields
        // go through the null-tolerant areEqual.
        if (!Intrinsics.areEqual(this.id, appointmentReviewRow.id) || !Intrinsics.areEqual(this.detected, appointmentReviewRow.detected) || !Intrinsics.areEqual(this.date, appointmentReviewRow.date) || !Intrinsics.areEqual(this.start, appointmentReviewRow.start) || !Intrinsics.areEqual(this.duration, appointmentReviewRow.duration) || !Intrinsics.areEqual(this.title, appointmentReviewRow.title) || !Intrinsics.areEqual(this.location, appointmentReviewRow.location) || !Intrinsics.areEqual(this.description, appointmentReviewRow.description) || !Intrinsics.areEqual(this.calendarId, appointmentReviewRow.calendarId) || this.selected != appointmentReviewRow.selected || this.match != appointmentReviewRow.match || !Intrinsics.areEqual(this.matchEvent, appointmentReviewRow.matchEvent) || !Intrinsics.areEqual(this.outcome, appointmentReviewRow.outcome) || this.showOriginal != appointmentReviewRow.showOriginal || this.separateConfirmed != appointmentReviewRow.separateConfirmed || !Intrinsics.areEqual(this.sourcePhotoKey, appointmentReviewRow.sourcePhotoKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains each field with multiplier 31 in declaration order; calendarId, match, matchEvent
        // and sourcePhotoKey contribute 0 when null, while id and detected are dereferenced
        // directly and assume non-null values.
        int result = this.id.hashCode() * 31;
        result = FormatUtils.hashField(FormatUtils.hashField(FormatUtils.hashField(FormatUtils.hashField(FormatUtils.hashField(FormatUtils.hashField((this.detected.hashCode() + result) * 31, 31, this.date), 31, this.start), 31, this.duration), 31, this.title), 31, this.location), 31, this.description);
        String calendarId = this.calendarId;
        result = FormatUtils.hashBoolean((result + (calendarId == null ? 0 : calendarId.hashCode())) * 31, 31, this.selected);
        DuplicateStatus match = this.match;
        result = (result + (match == null ? 0 : match.hashCode())) * 31;
        CalendarEvent matchEvent = this.matchEvent;
        result = FormatUtils.hashBoolean(FormatUtils.hashBoolean(FormatUtils.hashField((result + (matchEvent == null ? 0 : matchEvent.hashCode())) * 31, 31, this.outcome), 31, this.showOriginal), 31, this.separateConfirmed);
        String sourcePhotoKey = this.sourcePhotoKey;
        return result + (sourcePhotoKey != null ? sourcePhotoKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces AppointmentReviewRow(...) listing every field name and value in declaration
        // order.
        StringBuilder builder = new StringBuilder("AppointmentReviewRow(id=");
        builder.append(this.id);
        builder.append(", detected=");
        builder.append(this.detected);
        builder.append(", date=");
        FormatUtils.appendFields(builder, this.date, ", start=", this.start, ", duration=");
        FormatUtils.appendFields(builder, this.duration, ", title=", this.title, ", location=");
        FormatUtils.appendFields(builder, this.location, ", description=", this.description, ", calendarId=");
        return builder.append(this.calendarId).append(", selected=").append(this.selected).append(", match=").append(this.match).append(", matchEvent=").append(this.matchEvent).append(", outcome=").append(this.outcome).append(", showOriginal=").append(this.showOriginal).append(", separateConfirmed=").append(this.separateConfirmed).append(", sourcePhotoKey=").append(this.sourcePhotoKey).append(")").toString();
    }
}
