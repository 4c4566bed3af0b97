/*
 * One calendar's display settings as the preference sync sends them: the calendar's sync key
 * ("<tag>:v1:<64 hex>", the calendar's logical identity), whether it is shown, a favorite, its
 * colour ("#rrggbb" or null), whether its confirmed mirror copy is hidden, its position (or null)
 * and the ids of the saved groups holding it.
 * Other names: CalendarSettings (in PreferenceSync only; elsewhere CalendarSettings is
 * CalendarPreferences, the per-account preferences).
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class CalendarSyncEntry {
    public final String key;
    public final boolean visible;
    public final boolean favorite;
    public final String color;
    public final boolean mirrorHidden;
    public final Integer order;
    public final List<String> groups;

    public CalendarSyncEntry(String key, boolean visible, boolean favorite, String color, boolean mirrorHidden,
            Integer order, List<String> groups) {
        this.key = Objects.requireNonNull(key, "key");
        this.visible = visible;
        this.favorite = favorite;
        this.color = color;
        this.mirrorHidden = mirrorHidden;
        this.order = order;
        this.groups = Objects.requireNonNull(groups, "groups");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CalendarSyncEntry)) {
            return false;
        }
        CalendarSyncEntry o = (CalendarSyncEntry) other;
        return key.equals(o.key) && visible == o.visible && favorite == o.favorite && Objects.equals(color, o.color)
                && mirrorHidden == o.mirrorHidden && Objects.equals(order, o.order) && groups.equals(o.groups);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, visible, favorite, color, mirrorHidden, order, groups);
    }

    @Override
    public String toString() {
        return "CalendarSyncEntry(key=" + key + ", visible=" + visible + ", favorite=" + favorite + ", color=" + color
                + ", mirrorHidden=" + mirrorHidden + ", order=" + order + ", groups=" + groups + ")";
    }
}
