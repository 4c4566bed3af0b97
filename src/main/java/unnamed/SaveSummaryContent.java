/*
 * Text of the quick-add form's save confirmation: what will be created (title, calendar, day or days,
 * times, repeat rule, location, description).
 */
package unnamed;

import java.time.LocalDate;

/**
 * Content lambda for the confirmation text: each call emits one line per field that has a value,
 * in a fixed order; the MutableState fields are read at draw time, so later edits show.
 */
public final class SaveSummaryContent implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final boolean multiDay;
    public final LocalDate lastDate;
    public final String startText;
    public final String endText;
    public final RepeatSpec rule;
    public final String location;
    public final CalendarSource2 calendar;
    public final MutableState title;
    public final MutableState allDay;
    public final MutableState description;

    public SaveSummaryContent(CalendarViewModel2 viewModel, boolean multiDay, LocalDate lastDate, String startText, String endText,
            RepeatSpec rule, String location, CalendarSource2 calendar, MutableState title, MutableState allDay, MutableState description) {
        this.viewModel = viewModel;
        this.multiDay = multiDay;
        this.lastDate = lastDate;
        this.startText = startText;
        this.endText = endText;
        this.rule = rule;
        this.location = location;
        this.calendar = calendar;
        this.title = title;
        this.allDay = allDay;
        this.description = description;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The date comes from the view model on each draw; with multiDay set, the line reads
        // "Days: <date> to <lastDate>", otherwise "Day: <date>".
        Object date = viewModel.eventDate.getValue();
        DialogUi.text(c, "Title: " + title.getValue());
        // With no calendar, this line reads "Calendar: none".
        DialogUi.text(c, "Calendar: " + (calendar == null ? "none" : calendar.name));
        DialogUi.text(c, multiDay ? "Days: " + date + " to " + lastDate : "Day: " + date);
        // A null allDay counts as timed, so the time line is shown.
        if (!Boolean.TRUE.equals(allDay.getValue())) {
            DialogUi.text(c, "Time: " + startText + " to " + endText);
        }
        if (rule != null) {
            DialogUi.text(c, "Repeats: " + rule.describe());
        }
        // A null or empty location is left out; the description is left out only when null or
        // empty, so a description of spaces alone is still shown.
        if (location != null && !location.isEmpty()) {
            DialogUi.text(c, "Location: " + location);
        }
        Object text = description.getValue();
        if (text != null && !String.valueOf(text).isEmpty()) {
            DialogUi.text(c, "Description: " + text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
