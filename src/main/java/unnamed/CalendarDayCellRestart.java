/*
 * The restart block of ComposeHelpers.calendarDayCell.
 */
package unnamed;

/**
 * Holds the arguments of one calendarDayCell call so the composer can run that call again when it
 * recomposes only this cell.
 */
public final class CalendarDayCellRestart implements TwoArgFunction {
    public final CalendarDay day;
    public final boolean expanded;
    public final EventColorFunction eventColor;
    public final int changed;

    public CalendarDayCellRestart(CalendarDay day, boolean expanded, EventColorFunction eventColor, int changed) {
        this.day = day;
        this.expanded = expanded;
        this.eventColor = eventColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the change mask, which Compose's restart path uses to force the call
        // rather than skip it; the second argument is unused.
        ComposeHelpers.calendarDayCell(day, expanded, eventColor, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
