/*
 * Title of the event details dialog: the event's title ("(No title)" when it has none). kind only
 * tells the call site apart.
 */
package unnamed;

public final class EventTabLambda implements TwoArgFunction {
    public final CalendarEvent event;
    public final byte kind;

    public EventTabLambda(CalendarEvent event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return DialogUi.text((Composer) composer, event.title == null || event.title.isEmpty() ? "(No title)" : event.title);
    }
}
