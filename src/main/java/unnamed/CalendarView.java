/*
 * The calendar screen's view mode, kept per account in CalendarPreferences (view, defaultView),
 * stored by name ("MONTH", "WEEK", "THREE_DAYS", the values the sync key global:view accepts).
 * Tapping the Calendar tab again steps to the next entry in this order and wraps around.
 * Other name for the same thing: CalendarViewMode (the other version of CalendarStore).
 */
package unnamed;

public enum CalendarView {
    MONTH,
    WEEK,
    THREE_DAYS;

    public static final EnumEntries<CalendarView> entries = new EnumEntries<>(values());
    /** kotlin's enum entries (PreferenceSync looks a synced view name up in them). */
    public static final kotlin.enums.EnumEntries<CalendarView> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
