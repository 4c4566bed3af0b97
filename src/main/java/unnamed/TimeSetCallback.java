/*
 * Formats the picked hour and minute as a short time in the current default locale and passes the
 * text to onTimeSelected.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class TimeSetCallback implements TimePickerDialog.OnTimeSetListener {
    public final OneArgFunction onTimeSelected;

    @Override
    public final void onTimeSet(final TimePicker timePicker, final int hour, final int minute) {
        final LocalTime of = LocalTime.of(hour, minute);
        of.getClass();
        final Locale default1 = Locale.getDefault();
        default1.getClass();
        // The locale is read on each callback, so a locale change takes effect on the next pick.
        // For example, 14:05 formats as "2:05 PM" in US English and "14:05" in many other locales.
        final DateTimeFormatter withLocale = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(default1);
        withLocale.getClass();
        final String format = of.format(withLocale);
        format.getClass();
        this.onTimeSelected.o(format);
    }

    public TimeSetCallback(final OneArgFunction onTimeSelected) {
        this.onTimeSelected = onTimeSelected;
    }
}
