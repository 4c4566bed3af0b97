/*
 * The restart block of ComposeHelpers.dayMarkerRow (one event marker).
 */
package unnamed;

/**
 * A restart block that redraws a single marker with its captured event, colour and expanded flag.
 */
public final class PhotoRowBlock implements TwoArgFunction {
    public final CalendarEvent event;
    public final long color;
    public final boolean expanded;
    public final int changed;

    public PhotoRowBlock(CalendarEvent event, long color, boolean expanded, int changed) {
        this.event = event;
        this.color = color;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The same call again, with changed | 1 marking it as a forced restart.
        ComposeHelpers.dayMarkerRow(event, color, expanded, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
