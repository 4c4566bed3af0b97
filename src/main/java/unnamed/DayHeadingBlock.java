/*
 * Item content of the events panel (MonthGridContent): the heading of one day ("EEE, MMM d",
 * CalendarScreens.HEADER_DATE_FORMAT).
 */
package unnamed;

import java.time.LocalDate;

public final class DayHeadingBlock implements ComposeFunction3 {
    public final byte kind;
    public final LocalDate date;
    public final CalendarViewModel2 viewModel;
    public final boolean showMonthGrid;

    public DayHeadingBlock(byte kind, LocalDate date, CalendarViewModel2 viewModel, boolean showMonthGrid) {
        this.kind = kind;
        this.date = date;
        this.viewModel = viewModel;
        this.showMonthGrid = showMonthGrid;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        ScreenParts.text(CalendarScreens.HEADER_DATE_FORMAT.format(date), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
