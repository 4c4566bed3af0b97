/*
 * Holds the outcome of reconciling calendar choices: the preferences, a set of visible ids, a map
 * of fingerprints and a flag saying whether choices were removed. Two instances are equal only
 * when all four parts match.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class AndroidReconciliation {
    public final Map fingerprints;
    public final CalendarPreferences preferences;
    public final Set visibleIds;
    public final boolean choicesRemoved;

    public AndroidReconciliation(CalendarPreferences preferences, Set visibleIds, Map fingerprints, boolean choicesRemoved) {
        this.preferences = preferences;
        this.visibleIds = visibleIds;
        this.fingerprints = fingerprints;
        this.choicesRemoved = choicesRemoved;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AndroidReconciliation) {
            AndroidReconciliation other = (AndroidReconciliation) object;
            // equals and hashCode call methods on the three object fields, so a null in any of
            // them throws NullPointerException rather than comparing as unequal.
            if (this.preferences.equals(other.preferences) && this.visibleIds.equals(other.visibleIds) && this.fingerprints.equals(other.fingerprints) && this.choicesRemoved == other.choicesRemoved) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as ((p * 31 + v) * 31 + f) * 31 + b, so equal
        // instances always hash alike.
        return Boolean.hashCode(this.choicesRemoved) + ((this.fingerprints.hashCode() + ((this.visibleIds.hashCode() + (this.preferences.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AndroidReconciliation(preferences=" + this.preferences + ", visibleIds=" + this.visibleIds + ", fingerprints=" + this.fingerprints + ", choicesRemoved=" + this.choicesRemoved + ')';
    }
}
