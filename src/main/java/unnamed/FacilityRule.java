/*
 * FacilityRule: a rule of a photo-import facility profile for appointment codes starting with
 * prefix: the clinic to name, whether such visits are video visits (no travel), and whether
 * they are left out of automatic selection. Other names: AppointmentRule.
 */
package unnamed;

import java.util.Objects;

public final class FacilityRule {
    public final String prefix;
    public final String clinic;
    public final boolean video;
    public final boolean excluded;

    public FacilityRule(String prefix, String clinic, boolean video, boolean excluded) {
        this.prefix = Objects.requireNonNull(prefix, "prefix");
        this.clinic = clinic;
        this.video = video;
        this.excluded = excluded;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FacilityRule)) {
            return false;
        }
        FacilityRule o = (FacilityRule) other;
        return prefix.equals(o.prefix) && Objects.equals(clinic, o.clinic) && video == o.video && excluded == o.excluded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(prefix, clinic, video, excluded);
    }

    @Override
    public String toString() {
        return "FacilityRule(prefix=" + prefix + ", clinic=" + clinic + ", video=" + video + ", excluded=" + excluded + ")";
    }
}
