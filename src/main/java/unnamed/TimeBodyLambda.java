/*
 * Text of the event details' time dialog: the event's current times, the new ones as typed, and the
 * new day when it differs.
 */
package unnamed;

import java.time.LocalDate;

public final class TimeBodyLambda implements TwoArgFunction {
    public final CalendarEvent event;
    public final String startText;
    public final String endText;
    public final boolean timeEditable;
    public final LocalDate selectedDate;
    public final CalendarSource2 calendarSource;
    public final boolean canModifyEvent;
    public final MutableState selectedColor;
    public final MutableState startTimeText;
    public final MutableState endTimeText;

    public TimeBodyLambda(CalendarEvent event, String startText, String endText, boolean timeEditable, LocalDate selectedDate,
            CalendarSource2 calendarSource, boolean canModifyEvent, MutableState selectedColor, MutableState startTimeText,
            MutableState endTimeText) {
        this.event = event;
        this.startText = startText;
        this.endText = endText;
        this.timeEditable = timeEditable;
        this.selectedDate = selectedDate;
        this.calendarSource = calendarSource;
        this.canModifyEvent = canModifyEvent;
        this.selectedColor = selectedColor;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The current times come from the texts fixed at construction, with the event's start
        // date. For example, "9:00 AM" and "10:00 AM" give "Now: 9:00 AM – 10:00 AM on" followed
        // by that date.
        DialogUi.text(c, "Now: " + startText + " \u2013 " + endText + " on " + event.startDate());
        // Reads both states on each call, so the line follows what is typed. For example, "9:30"
        // and "10:30" give "New: 9:30 – 10:30".
        DialogUi.text(c, "New: " + startTimeText.getValue() + " \u2013 " + endTimeText.getValue());
        // A null selectedDate, or one equal to the event's start date, leaves out the new-day
        // line.
        if (selectedDate != null && !selectedDate.equals(event.startDate())) {
            DialogUi.text(c, "New day: " + selectedDate);
        }
        return kotlin.Unit.INSTANCE;
    }
}
