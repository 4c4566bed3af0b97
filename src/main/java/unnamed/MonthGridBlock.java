/*
 * Item content of the events panel (MonthGridContent): the month grid of the view model's month
 * (ComposeHelpers.calendarDayModel). The kind is the lambda's slot in the merged class (3 here).
 */
package unnamed;

public final class MonthGridBlock implements ComposeFunction3 {
    public final CalendarViewModel2 viewModel;
    public final byte kind;

    public MonthGridBlock(CalendarViewModel2 viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        ComposeHelpers.calendarDayModel(viewModel, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
