/*
 * Small pieces the app's dialog and card lambdas share: a line of text, a text button with a text
 * label (TextSlot is the label itself as composable content). The pieces are DialogUi's,
 * in the argument order these callers use.
 */
package unnamed;

final class ScreenParts {
    private ScreenParts() {
    }

    static void text(String text, Composer composer) {
        DialogUi.text(composer, text);
    }

    static void textButton(String label, NoArgFunction onClick, Composer composer) {
        DialogUi.button(composer, label, onClick, true);
    }

    /** A checkbox followed by its label; onChange gets the new checked state. */
    static void checkRow(String label, boolean checked, OneArgFunction onChange, Composer composer) {
        DialogUi.checkbox(composer, label, checked, onChange);
    }

    /** A text field with its label; onChange gets the typed text. */
    static void field(String label, String value, OneArgFunction onChange, Composer composer) {
        DialogUi.field(composer, label, value, onChange);
    }

    /** An action that puts value into state. */
    static NoArgFunction setter(final MutableState state, final Object value) {
        return new NoArgFunction() {
            @Override
            public Object invoke() {
                state.setValue(value);
                return UnitValue.INSTANCE;
            }
        };
    }
}
