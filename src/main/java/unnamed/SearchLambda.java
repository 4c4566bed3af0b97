/*
 * openCalendar as a bound function reference: an event's "open its calendar" action on the Search
 * (kind 0), Today (1) and Calendar (2) screens. The calendar id it is given becomes the calendar the
 * Calendars screen marks, and that screen opens through the tab history.
 */
package unnamed;

public final class SearchLambda extends FunctionReference implements OneArgFunction {
    public final MutableState selectedCalendar;
    public final NavHostController history;
    public final MutableState screen;
    public final byte variant;

    public SearchLambda(MutableState selectedCalendar, NavHostController history, MutableState screen, byte variant) {
        super(1, selectedCalendar, HomeScreenLambda.class, "openCalendar", "openCalendar(Ljava/lang/String;)V", 0);
        this.selectedCalendar = selectedCalendar;
        this.history = history;
        this.screen = screen;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object calendarId) {
        selectedCalendar.setValue((String) calendarId);
        CalendarScreens.pushHistory(history, screen, "Calendars");
        return UnitValue.INSTANCE;
    }
}
