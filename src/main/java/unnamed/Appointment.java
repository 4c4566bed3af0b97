/*
 * Appointment: one appointment read from a photographed appointment letter (AppointmentTextParser):
 * date, time, printed duration in minutes (null when unreadable), the printed department or
 * appointment code, the printed location, the raw text lines it came from, the warnings the user
 * must confirm, and whether it matched a private profile row. facility/ruleKey read the code and
 * address reads the location (the names the profile and review code use).
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Objects;

public final class Appointment {
    public final LocalDate date;
    public final LocalTime time;
    public final Integer duration;
    public final Integer durationMinutes;
    public final String code;
    public final String location;
    public final String details;
    public final String rawTranscript;
    public final List warnings;
    public final boolean privateMatch;
    public final String facility;
    public final String address;
    public final String ruleKey;

    public Appointment(LocalDate date, LocalTime time, Integer duration, String code, String location, String details, List warnings, boolean privateMatch) {
        this.date = Objects.requireNonNull(date, "date");
        this.time = Objects.requireNonNull(time, "time");
        this.duration = duration;
        this.durationMinutes = duration;
        this.code = Objects.requireNonNull(code, "code");
        this.location = Objects.requireNonNull(location, "location");
        this.details = Objects.requireNonNull(details, "details");
        this.rawTranscript = details;
        this.warnings = Objects.requireNonNull(warnings, "warnings");
        this.privateMatch = privateMatch;
        this.facility = code;
        this.address = location;
        this.ruleKey = code;
    }

    /** Set mask bits keep this appointment's value: 1 date, 2 time, 4 duration, 8 code, 16 location. */
    public static Appointment copy$default(Appointment a, LocalDate date, LocalTime time, Integer duration, String code, String location, int mask) {
        return new Appointment((mask & 1) != 0 ? a.date : date, (mask & 2) != 0 ? a.time : time,
                (mask & 4) != 0 ? a.duration : duration, (mask & 8) != 0 ? a.code : code,
                (mask & 16) != 0 ? a.location : location, a.details, a.warnings, a.privateMatch);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Appointment)) {
            return false;
        }
        Appointment o = (Appointment) other;
        return date.equals(o.date) && time.equals(o.time) && Objects.equals(duration, o.duration) && code.equals(o.code)
                && location.equals(o.location) && details.equals(o.details) && warnings.equals(o.warnings)
                && privateMatch == o.privateMatch;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, time, duration, code, location, details, warnings, privateMatch);
    }

    @Override
    public String toString() {
        return "Appointment(date=" + date + ", time=" + time + ", duration=" + duration + ", code=" + code + ", location="
                + location + ", warnings=" + warnings + ")";
    }
}
