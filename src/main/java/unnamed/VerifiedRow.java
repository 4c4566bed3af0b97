/*
 * VerifiedRow: an appointment the user confirmed before for a facility profile: facility, address
 * and duration identify it, and codes and location are the corrected values that
 * PhotoAppointmentProfile.enrichAppointments copies onto a new reading that matches it.
 */
package unnamed;

import java.util.Objects;

public final class VerifiedRow {
    public final String facility;
    public final String address;
    public final int duration;
    public final String codes;
    public final String location;

    public VerifiedRow(String facility, String address, int duration, String codes, String location) {
        this.facility = Objects.requireNonNull(facility, "facility");
        this.address = Objects.requireNonNull(address, "address");
        this.duration = duration;
        this.codes = Objects.requireNonNull(codes, "codes");
        this.location = Objects.requireNonNull(location, "location");
    }

    /** The day and start time of a row kept in a facility directory (null for a row of a profile). */
    public java.time.LocalDate date;
    public java.time.LocalTime start;

    /**
     * A verified row of a FacilityDirectory: its day, start, duration, original code and printed
     * location; facility and address are the directory's, so they stay empty here.
     */
    public VerifiedRow(java.time.LocalDate date, java.time.LocalTime start, int duration, String originalCode,
            String printedLocation) {
        this("", "", duration, originalCode, printedLocation);
        this.date = Objects.requireNonNull(date, "date");
        this.start = Objects.requireNonNull(start, "start");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VerifiedRow)) {
            return false;
        }
        VerifiedRow o = (VerifiedRow) other;
        return facility.equals(o.facility) && address.equals(o.address) && duration == o.duration && codes.equals(o.codes)
                && location.equals(o.location) && Objects.equals(date, o.date) && Objects.equals(start, o.start);
    }

    @Override
    public int hashCode() {
        return Objects.hash(facility, address, duration, codes, location, date, start);
    }

    @Override
    public String toString() {
        return "VerifiedRow(facility=" + facility + ", address=" + address + ", duration=" + duration + ", codes=" + codes + ")";
    }
}
