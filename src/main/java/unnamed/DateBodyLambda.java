/*
 * Text of the event details' date dialog: the day the event moves from and the day it moves to.
 * kind only tells the call site apart.
 */
package unnamed;

import java.time.LocalDate;

public final class DateBodyLambda implements TwoArgFunction {
    public final CalendarEvent event;
    public final LocalDate selectedDate;
    public final CalendarSource2 calendarSource;
    public final MutableState selectedColor;
    public final byte kind;

    public DateBodyLambda(CalendarEvent event, LocalDate selectedDate, CalendarSource2 calendarSource, MutableState selectedColor, byte kind) {
        this.event = event;
        this.selectedDate = selectedDate;
        this.calendarSource = calendarSource;
        this.selectedColor = selectedColor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return DialogUi.text((Composer) composer, "Move \u201c" + event.title + "\u201d from " + event.startDate() + " to " + selectedDate
                + (calendarSource != null ? " in " + calendarSource.name : "") + ".");
    }
}
