/*
 * Saved calendar groups: memberIds gives the ids of the calendars (among those listed) that belong to
 * the active group, a member matching a calendar by source id or by Android fingerprint.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CalendarGroups {
    private CalendarGroups() {
    }

    public static Set memberIds(SavedGroupState state, List calendars) {
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        if (state == null || state.groups == null) {
            return ids;
        }
        SavedCalendarGroup active = null;
        for (Object g : state.groups) {
            if (Objects.equals(((SavedCalendarGroup) g).id, state.activeId)) {
                active = (SavedCalendarGroup) g;
            }
        }
        if (active == null || active.members == null) {
            return ids;
        }
        for (Object c : calendars) {
            CalendarSource2 calendar = (CalendarSource2) c;
            for (SavedGroupMember member : active.members) {
                boolean sameSource = member.sourceId != null && member.sourceId.equals(calendar.id);
                boolean sameDevice = member.androidFingerprint != null && member.androidFingerprint.equals(calendar.identityFingerprint);
                if (sameSource || sameDevice) {
                    ids.add(calendar.id);
                }
            }
        }
        return ids;
    }
}
