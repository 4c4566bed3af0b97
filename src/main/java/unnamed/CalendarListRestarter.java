/*
 * Restart block of CalendarScreens.showCalendarList (the calendars modal): composes the modal again
 * with the resolved excluded id and kind filter, the caller's flags (updateChangedFlags | 1) and the
 * defaults mask. CalendarScreens names it RestartBlock (another thing in stubs/, the restart block of a
 * one-argument composable lambda).
 */
package unnamed;

public final class CalendarListRestarter implements TwoArgFunction {
    public final CalendarViewModel2 vm;
    public final NoArgFunction onDismiss;
    public final String excludedId;
    public final CalendarType kind;
    public final OneArgFunction onSelect;
    public final int changed;
    public final int defaults;

    public CalendarListRestarter(CalendarViewModel2 vm, NoArgFunction onDismiss, String excludedId, CalendarType kind,
            OneArgFunction onSelect, int changed, int defaults) {
        this.vm = vm;
        this.onDismiss = onDismiss;
        this.excludedId = excludedId;
        this.kind = kind;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        CalendarScreens.showCalendarList(vm, onDismiss, excludedId, kind, onSelect, (Composer) composer,
                BitFlags.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
