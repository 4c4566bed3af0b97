/*
 * Other name of MonthGridContent (the events panel's lazy column content): a thin
 * alias kept for callers that still name it; every call hands on to one MonthGridContent.
 */
package unnamed;

import java.util.List;

public final class MonthEventsContent implements OneArgFunction {
    public final MonthGridContent content;

    public MonthEventsContent(boolean showMonthGrid, CalendarViewModel2 viewModel, List days, MutableState selectedEvent,
            MutableState chooserEvents) {
        this.content = new MonthGridContent(showMonthGrid, viewModel, days, selectedEvent, chooserEvents);
    }

    @Override
    public Object invoke(Object listScope) {
        return content.invoke(listScope);
    }
}
