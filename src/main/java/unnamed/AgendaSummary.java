/*
 * What the home-screen widget shows (HamAgendaWidget.loadAgenda builds it, updateWidget renders
 * it): the number of today's selected events, how many of them are all-day, and up to three
 * preview lines "HH:mm · Title" (empty when the privacy setting hides details).
 * Other name for the same thing: Agenda (WidgetUpdateTask).
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class AgendaSummary {
    public final int eventCount;
    public final int allDayCount;
    public final List previewLines;

    public AgendaSummary(int eventCount, int allDayCount, List previewLines) {
        this.eventCount = eventCount;
        this.allDayCount = allDayCount;
        this.previewLines = previewLines;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaSummary)) {
            return false;
        }
        AgendaSummary summary = (AgendaSummary) other;
        return this.eventCount == summary.eventCount && this.allDayCount == summary.allDayCount
                && Objects.equals(this.previewLines, summary.previewLines);
    }

    @Override
    public int hashCode() {
        return (this.eventCount * 31 + this.allDayCount) * 31 + Objects.hashCode(this.previewLines);
    }

    @Override
    public String toString() {
        return "AgendaSummary(eventCount=" + this.eventCount + ", allDayCount=" + this.allDayCount + ", previewLines="
                + this.previewLines + ")";
    }
}
