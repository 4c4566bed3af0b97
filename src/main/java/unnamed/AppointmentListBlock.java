/*
 * The restart block of ComposeHelpers.appointmentScreen.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/**
 * Runs ComposeHelpers.appointmentScreen again with the events, formatter, expanded flag, open
 * callback and colour function it captured, on the composer it is handed. It is the block Compose
 * calls to redraw that screen. The second argument is ignored.
 */
public final class AppointmentListBlock implements TwoArgFunction {
    public final ArrayList events;
    public final DateTimeFormatter formatter;
    public final boolean expanded;
    public final OneArgFunction onOpen;
    public final EventColorFunction eventColor;
    public final int changed;

    public AppointmentListBlock(ArrayList events, DateTimeFormatter formatter, boolean expanded, OneArgFunction onOpen,
            EventColorFunction eventColor, int changed) {
        this.events = events;
        this.formatter = formatter;
        this.expanded = expanded;
        this.onOpen = onOpen;
        this.eventColor = eventColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Passes the stored changed mask with its lowest bit set, the bit Compose reads as forcing
        // the call, so the rerun does not skip.
        ComposeHelpers.appointmentScreen(events, formatter, expanded, onOpen, eventColor, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
