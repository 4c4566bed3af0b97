/*
 * Turns a failed refresh key (a calendar id) into the text shown in "Could not refresh: ...": the calendar's
 * name when the view model knows it, else the key. kind only tells the call site apart.
 */
package unnamed;

public final class KeyLabelFunction implements OneArgFunction {
    public final CalendarViewModel2 viewModel;
    public final byte kind;

    public KeyLabelFunction(CalendarViewModel2 viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object o(Object key) {
        for (Object item : viewModel.calendarSources.getValue()) {
            CalendarSource2 source = (CalendarSource2) item;
            if (source.id != null && source.id.equals(key) && source.name != null) {
                return source.name;
            }
        }
        return String.valueOf(key);
    }
}
