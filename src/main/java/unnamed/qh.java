/*
 * Set-B holder of the screens' padding modifier and their two form fields: X(modifier, horizontal,
 * vertical, defaults) is Modifier.padding(horizontal, vertical) and V(modifier, all) is
 * Modifier.padding(all) (the modifier as given: the Compose stand-in does not measure); h(text,
 * onPick, composer, changed) is the event date field, which hands a typed yyyy-MM-dd date to onPick
 * as a LocalDate; i(text, onValueChange, label, modifier, composer,
 * changed) is a labelled text field.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

public final class qh {
    private qh() {
    }

    public static Modifier X(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** Modifier.padding(all) (Geometry.kt): the modifier as given, as for X. */
    public static Modifier V(Modifier modifier, float all) {
        return modifier;
    }

    public static void h(String text, final OneArgFunction onPick, Composer composer, int changed) {
        DialogUi.field(composer, "Date", text, new OneArgFunction() {
            @Override
            public Object invoke(Object typed) {
                try {
                    onPick.invoke(LocalDate.parse(((String) typed).trim()));
                } catch (DateTimeParseException e) {
                    // Not a date yet: the field keeps showing the current date.
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /** m(modifier, onClick, enabled, composer, changed): a button that runs onClick when enabled. */
    public static void m(Modifier modifier, NoArgFunction onClick, boolean enabled, Composer composer, int changed) {
        ButtonComposable.Button(onClick, modifier, enabled);
    }

    public static void i(String text, OneArgFunction onValueChange, String label, Modifier modifier, Composer composer,
            int changed) {
        DialogUi.field(composer, label, text, onValueChange);
    }
}
