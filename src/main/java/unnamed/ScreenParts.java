/*
 * Small pieces the app's dialog and card lambdas share: a line of text, a text button with a text
 * label, and the label itself as a composable lambda of (composer, changed).
 */
package unnamed;

final class ScreenParts {
    private ScreenParts() {
    }

    static void text(String text, Composer composer) {
        Text.show(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    static void textButton(String label, NoArgFunction onClick, Composer composer) {
        ButtonComposable.textButton(onClick, null, true, null, null, null, new Label(label), composer, 805306368, 510);
    }

    /** A checkbox followed by its label; onChange gets the new checked state. */
    static void checkRow(String label, boolean checked, OneArgFunction onChange, Composer composer) {
        Toggles.checkbox(checked, onChange, null, true, null, composer, 0);
        text(label, composer);
    }

    /** A text field with its label; onChange gets the typed text. */
    static void field(String label, String value, OneArgFunction onChange, Composer composer) {
        TextFields.textField(value, onChange, null, true, false, null, new Label(label), composer, 0);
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

    /** A text as composable content. */
    static final class Label implements TwoArgFunction {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ScreenParts.text(text, (Composer) composer);
            return UnitValue.INSTANCE;
        }
    }
}
