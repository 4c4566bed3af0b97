/*
 * A date button's label (kind 2; composer, changed or row scope, composer, changed): the date as the day
 * headers show it ("EEE, MMM d"), marked "(chosen)" while it is the chosen date in the date field.
 */
package unnamed;

import java.time.LocalDate;

public final class DateChoiceLabel implements TwoArgFunction, ComposeFunction3 {
    public final LocalDate date;
    public final MutableState dateChosen;
    public final MutableState dateText;
    public final byte kind;

    public DateChoiceLabel(LocalDate date, MutableState dateChosen, MutableState dateText, byte kind) {
        this.date = date;
        this.dateChosen = dateChosen;
        this.dateText = dateText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text = CalendarScreens.dayHeaderFormatter.format(date);
        if (Boolean.TRUE.equals(dateChosen.getValue()) && date.toString().equals(String.valueOf(dateText.getValue()).trim())) {
            text += " (chosen)";
        }
        return DialogUi.text((Composer) composer, text);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
