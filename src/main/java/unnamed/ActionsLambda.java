/*
 * Body of Find Time's busy-calendars dialog (kind 0): one checkbox per connected calendar; ticked
 * calendars count as busy (none ticked: the shown calendars count). The message state, when not blank,
 * is shown above the list.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ActionsLambda implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final MutableState message;
    public final byte kind;

    public ActionsLambda(CalendarViewModel2 viewModel, MutableState message, byte kind) {
        this.viewModel = viewModel;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String text = (String) message.getValue();
        if (!StringUtils.isBlank(text)) {
            ScreenParts.text(text, c);
        }
        List calendars = (List) viewModel.calendarSources.getValue();
        if (calendars.isEmpty()) {
            ScreenParts.text("No calendars are connected.", c);
        }
        Set busy = viewModel.busyCalendarIds.getValue();
        for (Object item : calendars) {
            final CalendarSource2 calendar = (CalendarSource2) item;
            c.startReplaceGroup(calendar.id.hashCode());
            // The toggle of a calendar id in a set state (TaskAction kind 22).
            final TaskAction toggle = new TaskAction(calendar, viewModel.busyCalendarIds, (byte) 22);
            ScreenParts.checkRow(calendar.name, busy.contains(calendar.id), new OneArgFunction() {
                @Override
                public Object invoke(Object checked) {
                    toggle.n(checked);
                    message.setValue("");
                    return UnitValue.INSTANCE;
                }
            }, c);
            c.endReplaceGroup();
        }
        return UnitValue.INSTANCE;
    }
}
