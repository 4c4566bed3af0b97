/*
 * The content of an all-day event's chip in the month grid: the event's title in the marker style,
 * with a little padding (more in the expanded style).
 */
package unnamed;

public final class Content3 implements TwoArgFunction {
    public final CalendarEvent event;
    public final boolean expanded;
    public final ColorPalette colors;
    public final TextStyle style;

    public Content3(CalendarEvent event, boolean expanded, ColorPalette colors, TextStyle style) {
        this.event = event;
        this.expanded = expanded;
        this.colors = colors;
        this.style = style;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Modifier padding = ContextSupport.paddingHV(Modifier.Companion, expanded ? 5.0F : 3.0F, 1.0F);
        Text.text(event.title, padding, colors.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style,
                (Composer) composer, 0, 0, 131064);
        return kotlin.Unit.INSTANCE;
    }
}
