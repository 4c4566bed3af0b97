/*
 * A date button of the event form (NoArgFunction, kind 18), shown when the screenshot held several dates:
 * the date (yyyy-MM-dd) goes into the date field and counts as the chosen date.
 */
package unnamed;

import java.time.LocalDate;

public final class DateChoiceAction implements NoArgFunction {
    public final LocalDate date;
    public final MutableState dateText;
    public final MutableState dateChosen;
    public final byte kind;

    public DateChoiceAction(LocalDate date, MutableState dateText, MutableState dateChosen, byte kind) {
        this.date = date;
        this.dateText = dateText;
        this.dateChosen = dateChosen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dateText.setValue(date.toString());
        dateChosen.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
