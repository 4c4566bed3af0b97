/*
 * Immutable tally of calendars by source, held as four int counts, with a one-line summary, value
 * equality over all four fields and a hash built from the same fields.
 */
package unnamed;

public final class CalendarCounts {
    public final int android;
    public final int calDav;
    public final int homeAssistant;
    public final int ics;

    /**
     * Arguments come in the order homeAssistant, android, calDav, ics, which is not the order the
     * fields are declared in.
     */
    public CalendarCounts(int homeAssistant, int android, int calDav, int ics) {
        this.homeAssistant = homeAssistant;
        this.android = android;
        this.calDav = calDav;
        this.ics = ics;
    }

    public final String summary() {
        int homeAssistant = this.homeAssistant;
        int android = this.android;
        int calDav = this.calDav;
        int ics = this.ics;
        // The total comes first: counts 2, 1, 0, 3 give "6 calendars: 2 Home Assistant, 1 Android,
        // 0 CalDAV/iCloud, 3 ICS".
        return (homeAssistant + android + calDav + ics) + " calendars: " + homeAssistant + " Home Assistant, " + android + " Android, " + calDav + " CalDAV/iCloud, " + ics + " ICS";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarCounts)) {
            return false;
        }
        CalendarCounts calendarCounts = (CalendarCounts) other;
        return this.homeAssistant == calendarCounts.homeAssistant && this.android == calendarCounts.android && this.calDav == calendarCounts.calDav && this.ics == calendarCounts.ics;
    }

    @Override
    public final int hashCode() {
        // Uses only the four fields that equals compares, folded in from homeAssistant through ics
        // with a multiplier of 31.
        return Integer.hashCode(this.ics) + ResourceUtils2.hashInt(this.calDav, ResourceUtils2.hashInt(this.android, Integer.hashCode(this.homeAssistant) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int homeAssistant = this.homeAssistant;
        int android = this.android;
        int calDav = this.calDav;
        int ics = this.ics;
        StringBuilder sb = new StringBuilder("Counts(homeAssistant=");
        sb.append(homeAssistant);
        sb.append(", android=");
        sb.append(android);
        sb.append(", calDav=");
        sb.append(calDav);
        sb.append(", ics=");
        sb.append(ics);
        sb.append(")");
        return sb.toString();
    }
}
