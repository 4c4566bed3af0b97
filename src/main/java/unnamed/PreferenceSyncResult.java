/*
 * What a finished preference sync gives back: the server's week start and start view (null when
 * absent, unknown or changed locally), the counts of changes still pending and of open conflicts,
 * the server's per-calendar overrides by sync key, the quick-add default calendar key, the group
 * order, the group names by id, the active group (each has* flag is true when the server holds a
 * value, even a cleared one) and the ids of local groups the server deleted.
 * Other names: SyncResult (in PreferenceSync only; elsewhere SyncResult is the calendar sync's result).
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PreferenceSyncResult {
    public final WeekStart weekStart;
    public final CalendarView view;
    public final int pendingCount;
    public final int conflictCount;
    public final Map<String, CalendarOverrides> calendars;
    public final boolean hasQuickAddDefault;
    public final String quickAddDefault;
    public final List<String> groupOrder;
    public final Map<String, String> groupNames;
    public final boolean hasActiveGroup;
    public final String activeGroupId;
    public final Set<String> deletedGroupIds;

    public PreferenceSyncResult(WeekStart weekStart, CalendarView view, int pendingCount, int conflictCount, Map calendars,
            boolean hasQuickAddDefault, String quickAddDefault, List groupOrder, Map groupNames, boolean hasActiveGroup,
            String activeGroupId, Set deletedGroupIds) {
        this.weekStart = weekStart;
        this.view = view;
        this.pendingCount = pendingCount;
        this.conflictCount = conflictCount;
        this.calendars = calendars;
        this.hasQuickAddDefault = hasQuickAddDefault;
        this.quickAddDefault = quickAddDefault;
        this.groupOrder = groupOrder;
        this.groupNames = groupNames;
        this.hasActiveGroup = hasActiveGroup;
        this.activeGroupId = activeGroupId;
        this.deletedGroupIds = deletedGroupIds;
    }

    @Override
    public String toString() {
        return "PreferenceSyncResult(weekStart=" + weekStart + ", view=" + view + ", pending=" + pendingCount
                + ", conflicts=" + conflictCount + ", calendars=" + calendars + ", quickAddDefault=" + quickAddDefault
                + ", groupOrder=" + groupOrder + ", groupNames=" + groupNames + ", activeGroupId=" + activeGroupId
                + ", deletedGroupIds=" + deletedGroupIds + ")";
    }
}
