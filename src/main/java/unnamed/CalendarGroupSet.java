/*
 * The saved calendar groups with the group selected among them (null when none), as the group merge
 * (UiHelpers.filterAndMerge) rebuilds them. validated() checks every group (SavedCalendarGroup.validated),
 * that no two groups share an id and that the selected id names one of them, and throws
 * IllegalArgumentException otherwise. Likely the same thing as GroupConfig (PreferenceSync) and the
 * groups part of SavedCalendarState (SecureCalendarStore), both left out of the build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CalendarGroupSet {
    public final List<SavedCalendarGroup> groups;
    public final String selectedGroupId;

    public CalendarGroupSet(List<SavedCalendarGroup> groups, String selectedGroupId) {
        this.groups = Objects.requireNonNull(groups, "groups");
        this.selectedGroupId = selectedGroupId;
    }

    public CalendarGroupSet validated() {
        List<SavedCalendarGroup> checked = new ArrayList<>(groups.size());
        Set<String> ids = new HashSet<>();
        for (SavedCalendarGroup group : groups) {
            SavedCalendarGroup valid = group.validated();
            if (valid == null) {
                throw new IllegalArgumentException("Invalid calendar group " + group.id);
            }
            if (!ids.add(valid.id)) {
                throw new IllegalArgumentException("Duplicate calendar group " + valid.id);
            }
            checked.add(valid);
        }
        if (selectedGroupId != null && !ids.contains(selectedGroupId)) {
            throw new IllegalArgumentException("Unknown selected calendar group " + selectedGroupId);
        }
        return new CalendarGroupSet(checked, selectedGroupId);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarGroupSet && groups.equals(((CalendarGroupSet) o).groups)
                && Objects.equals(selectedGroupId, ((CalendarGroupSet) o).selectedGroupId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groups, selectedGroupId);
    }

    @Override
    public String toString() {
        return "CalendarGroupSet(groups=" + groups + ", selectedGroupId=" + selectedGroupId + ")";
    }
}
