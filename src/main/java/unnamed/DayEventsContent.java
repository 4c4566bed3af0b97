/*
 * Navigation buttons of the image screens (kind byte): 2 opens "Photo Appointments" and 3 opens
 * "Flyer Events" for the picked image; 1 (Flyer Events) and 4 (Calendars) go back through the tab
 * history.
 */
package unnamed;

public final class DayEventsContent implements NoArgFunction {
    public final NavHostController history;
    public final MutableState screen;
    public final byte kind;

    public DayEventsContent(NavHostController history, MutableState screen, byte kind) {
        this.history = history;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 2:
                CalendarScreens.pushHistory(history, screen, "Photo Appointments");
                break;
            case 3:
                CalendarScreens.pushHistory(history, screen, "Flyer Events");
                break;
            default:
                CalendarScreens.popHistory(history, screen);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
