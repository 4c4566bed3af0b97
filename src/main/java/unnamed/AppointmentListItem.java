/*
 * The lazy list content of ComposeHelpers.appointmentScreen: one clickable row per event (a click
 * opens the event through onOpen), showing its date (by the formatter) over its marker, and a thin
 * divider in dividerColor between rows.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/**
 * Draws the rows of the appointment list in event order. Before every row but the first it draws a
 * divider box, then a padded clickable Row holding the event's formatted date and its day marker.
 */
public final class AppointmentListItem implements TwoArgFunction {
    public final ArrayList events;
    public final boolean expanded;
    public final EventColorFunction eventColor;
    public final long dividerColor;
    public final DateTimeFormatter formatter;
    public final ColorPalette colors;
    public final OneArgFunction onOpen;

    public AppointmentListItem(ArrayList events, boolean expanded, EventColorFunction eventColor, long dividerColor,
            DateTimeFormatter formatter, ColorPalette colors, OneArgFunction onOpen) {
        this.events = events;
        this.expanded = expanded;
        this.eventColor = eventColor;
        this.dividerColor = dividerColor;
        this.formatter = formatter;
        this.colors = colors;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Keeps the divider off the first row, so n events get n-1 dividers. Three events draw
        // row, divider, row, divider, row.
        boolean first = true;
        for (Object e : events) {
            CalendarEvent event = (CalendarEvent) e;
            if (!first) {
                Spacers.box(ActionButtons.background(Modifier.Companion, dividerColor, null), composer, 0);
            }
            first = false;
            Modifier row = ClickableModifier.clickable(ContextSupport.paddingHV(Modifier.Companion, 12.0F, 6.0F),
                    new NoArgFunction() {
                        @Override
                        public Object invoke() {
                            return onOpen.invoke(event);
                        }
                    });
            UiNodes.begin(composer, "Row", row);
            LocalDate date = DayModelContent.dateOf(event);
            // When DayModelContent.dateOf gives no date for an event, its row shows no date text
            // but still draws the marker.
            if (date != null) {
                Text.text(formatter.format(date), null, colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138);
            }
            // colorFor answers a boxed ColorValue. Its long value is the colour dayMarkerRow draws
            // with.
            long color = ((ColorValue) eventColor.colorFor(event, composer, 0)).value;
            ComposeHelpers.dayMarkerRow(event, color, expanded, composer, 0);
            UiNodes.end(composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
