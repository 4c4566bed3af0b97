/*
 * Immutable draft of an imported event: date, title, all-day flag, start and end text,
 * description, location, an optional repeat spec, an optional device zone id and an exclusive end
 * date. The constructor also copies each value into alias fields, so a caller reading any of the
 * names gets the same value. A secondary constructor can derive the end date as the following day,
 * and copyWith$default builds a copy that replaces the repeat spec and, unless a mask bit says
 * otherwise, the zone id. equals, hashCode and toString cover only the ten primary fields.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;

public final class IcsImportDraft {
    public final boolean allDay;
    public final LocalDate date;
    public final String deviceZoneId;
    public final String description;
    public final String endText;
    /**
     * The exclusive end; when the secondary constructor gets mask bit 0x200 it is set to date plus
     * one day.
     */
    public final LocalDate endExclusive;
    public final String location;
    public final RepeatSpec repeat;
    public final String startText;
    public final String title;
    // Other names of the fields (ImportedEvent, another name of this class,
    // in CalendarScreens): start = date, end = endExclusive, recurrence = repeat.
    public final LocalDate start;
    public final LocalDate end;
    public final RepeatSpec recurrence;
    // Other names of the fields (HamEvent, another name of this class, in ReviewEventContent):
    // startDate = date, endDate = endExclusive, startTime = startText, endTime = endText,
    // timeZone = deviceZoneId.
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final String startTime;
    public final String endTime;
    public final String timeZone;

    /**
     * Keeps every field of the draft except repeat, which is always taken from the argument, and
     * deviceZoneId, which is taken from the argument unless mask bit 0x100 is set, in which case
     * the draft's own value stays. Example: mask 0x100 with a new repeat changes only the repeat.
     * Other mask bits have no effect here.
     */
    public static IcsImportDraft copyWith$default(
        IcsImportDraft icsImportDraft, RepeatSpec repeat, String deviceZoneId, int mask
    ) {

        LocalDate date = icsImportDraft.date;
        String title = icsImportDraft.title;
        boolean isAllDay = icsImportDraft.allDay;
        String startText = icsImportDraft.startText;
        String endText = icsImportDraft.endText;
        String description = icsImportDraft.description;
        String location = icsImportDraft.location;

        if ((mask & 0x100) != 0) {
            deviceZoneId = icsImportDraft.deviceZoneId;
        }

        LocalDate endExclusive = icsImportDraft.endExclusive;
        // Each getClass call throws NullPointerException when its field is null, so the copy fails
        // before a new draft is built.
        date.getClass();
        title.getClass();
        startText.getClass();
        endText.getClass();
        description.getClass();
        location.getClass();
        endExclusive.getClass();
        return new IcsImportDraft(
            date, title, isAllDay, startText, endText, description, location, repeat, deviceZoneId, endExclusive
        );
    }

    public IcsImportDraft(
        LocalDate date,
        String title,
        boolean isAllDay,
        String startText,
        String endText,
        String description,
        String location,
        RepeatSpec repeat,
        String deviceZoneId,
        LocalDate endExclusive
    ) {
        // Only title, description, location and endExclusive are checked for null here; date,
        // startText, endText, repeat and deviceZoneId are not checked.
        title.getClass();
        description.getClass();
        location.getClass();
        endExclusive.getClass();
        this.date = date;
        this.title = title;
        this.allDay = isAllDay;
        this.startText = startText;
        this.endText = endText;
        this.description = description;
        this.location = location;
        this.repeat = repeat;
        this.deviceZoneId = deviceZoneId;
        this.endExclusive = endExclusive;
        // Alias fields receive the same references as their primary fields, so both sets always
        // hold identical values.
        this.start = date;
        this.end = endExclusive;
        this.recurrence = repeat;
        this.startDate = date;
        this.endDate = endExclusive;
        this.startTime = startText;
        this.endTime = endText;
        this.timeZone = deviceZoneId;
    }

    /** copyWith: another name of copyWith$default. */
    public static IcsImportDraft copyWith(IcsImportDraft draft, RepeatSpec repeat, String deviceZoneId, int mask) {
        return copyWith$default(draft, repeat, deviceZoneId, mask);
    }

    public IcsImportDraft(
        LocalDate date,
        String title,
        boolean isAllDay,
        String startText,
        String endText,
        String description,
        String location,
        LocalDate endExclusive,
        int mask
    ) {
        // repeat and deviceZoneId start as null. With mask bit 0x200 set, the endExclusive
        // argument is ignored and date plus one day is used, so date must be non-null in that
        // case; for example, a date on day N gives an end on day N + 1.
        this(
            date,
            title,
            isAllDay,
            startText,
            endText,
            description,
            location,
            null,
            null,
            (mask & 0x200) != 0 ? Objects.requireNonNull(date.plusDays(1))
                : endExclusive
        );
    }

    @Override
    public final boolean equals(Object obj) {
        // Two drafts are equal when all ten primary fields match; the alias fields are not
        // compared because they repeat the primary ones.
        if (this != obj) {
            if (!(obj instanceof IcsImportDraft)) {
                return false;
            }
            IcsImportDraft icsImportDraft = (IcsImportDraft) obj;
            if (!ObjectUtils.equal(this.date, icsImportDraft.date)
                || !ObjectUtils.equal(this.title, icsImportDraft.title)
                || this.allDay != icsImportDraft.allDay
                || !ObjectUtils.equal(this.startText, icsImportDraft.startText)
                || !ObjectUtils.equal(this.endText, icsImportDraft.endText)
                || !ObjectUtils.equal(this.description, icsImportDraft.description)
                || !ObjectUtils.equal(this.location, icsImportDraft.location)
                || !ObjectUtils.equal(this.repeat, icsImportDraft.repeat)
                || !ObjectUtils.equal(this.deviceZoneId, icsImportDraft.deviceZoneId)
                || !ObjectUtils.equal(this.endExclusive, icsImportDraft.endExclusive)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from date's hash;
        // repeat and deviceZoneId add 0 when null, and endExclusive's hash is added last without
        // being multiplied.
        int hashString = ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(
                ResourceUtils.hashString(ResourceUtils2.hashBoolean(
                        ResourceUtils.hashString(this.date.hashCode() * 31, 31, this.title), 31, this.allDay),
                        31, this.startText), 31, this.endText), 31, this.description), 31, this.location);
        RepeatSpec reminderRule = this.repeat;
        int hashCode = (hashString + (reminderRule == null ? 0 : reminderRule.hashCode())) * 31;
        String zoneId = this.deviceZoneId;
        return this.endExclusive.hashCode() + ((hashCode + (zoneId != null ? zoneId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IcsImportDraft(date=");
        sb.append(this.date);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", allDay=");
        sb.append(this.allDay);
        sb.append(", startText=");
        sb.append(this.startText);
        sb.append(", endText=");
        // appendFour appends the end text, the description label, the description and the location
        // label, in that order.
        ResourceUtils2.appendFour(sb, this.endText, ", description=", this.description, ", location=");
        sb.append(this.location);
        sb.append(", repeat=");
        sb.append(this.repeat);
        sb.append(", deviceZoneId=");
        sb.append(this.deviceZoneId);
        sb.append(", endExclusive=");
        sb.append(this.endExclusive);
        sb.append(")");
        return sb.toString();
    }
}
