/*
 * An event draft read from pasted free text (EventTextParser.parse, DateTimeParser.parseEvent): title,
 * the dates found, start and end time (null when none), location, first street address, the trimmed
 * source text and the warnings the user must check. Other names: ParsedDraft.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Objects;

public final class ParsedEvent {
    public final String title;
    public final List<LocalDate> dates;
    public final LocalTime startTime;
    public final LocalTime endTime;
    public final String location;
    public final String address;
    public final String sourceText;
    public final List warnings;

    public ParsedEvent(String title, List dates, LocalTime startTime, LocalTime endTime, String location,
            String address, String sourceText, List warnings) {
        this.title = title;
        this.dates = dates;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.address = address;
        this.sourceText = sourceText;
        this.warnings = warnings;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParsedEvent)) {
            return false;
        }
        ParsedEvent o = (ParsedEvent) other;
        return Objects.equals(title, o.title) && Objects.equals(dates, o.dates) && Objects.equals(startTime, o.startTime)
                && Objects.equals(endTime, o.endTime) && Objects.equals(location, o.location)
                && Objects.equals(address, o.address) && Objects.equals(sourceText, o.sourceText)
                && Objects.equals(warnings, o.warnings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, dates, startTime, endTime, location, address, sourceText, warnings);
    }

    @Override
    public String toString() {
        return "ParsedEvent(title=" + title + ", dates=" + dates + ", startTime=" + startTime + ", endTime=" + endTime
                + ", location=" + location + ", address=" + address + ", warnings=" + warnings + ")";
    }
}
