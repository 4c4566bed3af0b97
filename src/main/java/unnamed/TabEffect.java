/*
 * Content of the task list section's lazy column (TaskListSection): one item per event, keyed by the
 * event's key, drawn as a showCalendarItem row; a click selects the event, which opens its details.
 * selectedTaskIds (the chooser's list) is kept for the section. kind only tells the call site apart.
 */
package unnamed;

import java.util.List;

public final class TabEffect implements OneArgFunction {
    public final List tasks;
    public final CalendarViewModel2 viewModel;
    public final MutableState selectedEvent;
    public final MutableState selectedTaskIds;
    public final byte kind;

    public TabEffect(List tasks, CalendarViewModel2 viewModel, MutableState selectedEvent, MutableState selectedTaskIds, byte kind) {
        this.tasks = tasks;
        this.viewModel = viewModel;
        this.selectedEvent = selectedEvent;
        this.selectedTaskIds = selectedTaskIds;
        this.kind = kind;
    }

    @Override
    public Object o(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        for (Object item : tasks) {
            final CalendarEvent event = (CalendarEvent) item;
            scope.item(event.key(), null, new ComposeFunction3() {
                @Override
                public Object invoke(Object itemScope, Object composer, Object changed) {
                    CalendarScreens.showCalendarItem(event, viewModel, 0, new NoArgFunction() {
                        @Override
                        public Object a() {
                            selectedEvent.setValue(event);
                            return kotlin.Unit.INSTANCE;
                        }
                    }, (Composer) composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
