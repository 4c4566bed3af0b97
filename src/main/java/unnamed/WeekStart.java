/*
 * WeekStart: the first-day-of-week setting ("Week starts"), stored by name under "start_week_on" and
 * synced as global:week_start. By ordinal: SYSTEM_DEFAULT takes the locale's first day, then SUNDAY,
 * MONDAY (the names CalendarPropertyValidator accepts).
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeekStart {
    SYSTEM_DEFAULT,
    SUNDAY,
    MONDAY;

    public static final EnumEntries<WeekStart> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WeekStart> getEntries() {
        return ENTRIES;
    }
}
