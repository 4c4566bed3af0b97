/*
 * The calendar picker as the event form calls it (show): CalendarScreens.showCalendarList, the
 * "Calendars" modal of the event editor, with the same arguments (view model, onDismiss, excluded id,
 * calendar type, onSelect with the picked CalendarSource2, composer, changed, defaults).
 */
package unnamed;

public final class CalendarPickerDialog {
    private CalendarPickerDialog() {
    }

    public static void show(CalendarViewModel2 viewModel, NoArgFunction onDismiss, String excludedId, CalendarType kind,
            OneArgFunction onSelect, Composer composer, int changed, int defaults) {
        CalendarScreens.showCalendarList(viewModel, onDismiss, excludedId, kind, onSelect, composer, changed, defaults);
    }
}
