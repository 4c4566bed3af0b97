/*
 * remember { CalendarSelection(today, today, today, "Today") }: the main screen's selection, made once
 * at this place.
 */
package unnamed;

import java.time.LocalDate;

public final class RememberFactory {
    private RememberFactory() {
    }

    public static CalendarSelection rememberSelection(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof CalendarSelection)) {
            LocalDate today = LocalDate.now();
            remembered = new CalendarSelection(today, today, today, "Today");
            composer.updateRememberedValue(remembered);
        }
        return (CalendarSelection) remembered;
    }
}
