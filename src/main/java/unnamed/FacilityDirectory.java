/*
 * A facility's directory file as UiHelpers.parseDirectory reads it: the facility's name, address and
 * time zone id, its appointment rules and the appointment rows verified before (VerifiedRow, with day
 * and start).
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Holds a parsed facility directory. The constructor rejects a missing field. equals, hashCode and
 * toString each use all five fields in one order, so directories with equal text and element-wise
 * equal lists compare equal.
 */
public final class FacilityDirectory {
    public final String facility;
    public final String address;
    public final String zone;
    public final List<DirectoryRule> rules;
    public final List<VerifiedRow> verifiedRows;

    public FacilityDirectory(String facility, String address, String zone, List<DirectoryRule> rules,
            List<VerifiedRow> verifiedRows) {
        // A null argument throws NullPointerException with the field name as message (a null zone
        // gives "zone"). Empty strings and empty lists pass.
        this.facility = Objects.requireNonNull(facility, "facility");
        this.address = Objects.requireNonNull(address, "address");
        this.zone = Objects.requireNonNull(zone, "zone");
        this.rules = Objects.requireNonNull(rules, "rules");
        this.verifiedRows = Objects.requireNonNull(verifiedRows, "verifiedRows");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FacilityDirectory)) {
            return false;
        }
        FacilityDirectory d = (FacilityDirectory) o;
        // Lists compare by List.equals, so order matters: the same rows in another order make two
        // directories unequal.
        return facility.equals(d.facility) && address.equals(d.address) && zone.equals(d.zone) && rules.equals(d.rules)
                && verifiedRows.equals(d.verifiedRows);
    }

    @Override
    public int hashCode() {
        // Hashes the fields equals compares, so equal directories hash alike.
        return Objects.hash(facility, address, zone, rules, verifiedRows);
    }

    @Override
    public String toString() {
        return "FacilityDirectory(facility=" + facility + ", address=" + address + ", zone=" + zone + ", rules=" + rules
                + ", verifiedRows=" + verifiedRows + ")";
    }
}
