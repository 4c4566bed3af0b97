/*
 * What AppointmentTextParser.parseAppointments answers: the appointments read from the text, in
 * input order, and the notes (warnings about rows that could not be read). The decompiled code calls
 * it ParseResult, a name that here denotes the iCalendar parse result.
 */
package unnamed;

import java.util.List;

public final class AppointmentParseResult {
    public final List<Appointment> appointments;
    public final List<String> notes;

    public AppointmentParseResult(List appointments, List notes) {
        this.appointments = appointments;
        this.notes = notes;
    }

    public List<Appointment> getAppointments() {
        return appointments;
    }

    public List<String> getNotes() {
        return notes;
    }

    @Override
    public String toString() {
        return "ParseResult(appointments=" + appointments + ", notes=" + notes + ")";
    }
}
