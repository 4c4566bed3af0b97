/*
 * Small composable helpers of the dialog and form lambdas below: a line of text, a text button with a
 * fixed label, a labelled text field bound to a MutableState. They hand on to the Text, ButtonComposable
 * and TextFields stand-ins. Not a name of the decompiled code.
 */
package unnamed;

public final class DialogUi {
    private DialogUi() {
    }

    public static Object text(Composer composer, String text) {
        Text.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    public static Object button(Composer composer, String label, NoArgFunction onClick, boolean enabled) {
        return button(composer, (Object) new TextSlot(label), onClick, enabled);
    }

    /** A text button whose label is a composable lambda (one of the label groups). */
    public static Object button(Composer composer, Object label, NoArgFunction onClick, boolean enabled) {
        ButtonComposable.textButton(onClick, null, enabled, null, null, null, null, null, null, label, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    public static Object field(Composer composer, String label, final MutableState state) {
        return field(composer, (Object) new TextSlot(label), state);
    }

    /** A field whose label is a composable lambda (one of the label groups). */
    public static Object field(Composer composer, Object label, final MutableState state) {
        OneArgFunction onValueChange = new OneArgFunction() {
            @Override
            public Object o(Object value) {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
        };
        TextFields.outlined(state.getValue(), onValueChange, null, true, false, null, label, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** A label followed by a switch bound to a Boolean MutableState. */
    public static Object toggle(Composer composer, String label, final MutableState state) {
        text(composer, label);
        OneArgFunction onChange = new OneArgFunction() {
            @Override
            public Object o(Object value) {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
        };
        Toggles.toggle(Boolean.TRUE.equals(state.getValue()), onChange, null, true, null, null, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** A checkbox with a label; onChange gets the new checked state. */
    public static Object checkbox(Composer composer, String label, boolean checked, OneArgFunction onChange) {
        Toggles.checkbox(checked, onChange, null, true, null, null, composer, 0, 0);
        return text(composer, label);
    }

    /** A text field with a fixed value whose edits go to onValueChange. */
    public static Object field(Composer composer, String label, String value, OneArgFunction onValueChange) {
        TextFields.outlined(value, onValueChange, null, true, false, null, new TextSlot(label), composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** The Composer among the arguments of a composable lambda (composer, changed) or (scope, composer, changed). */
    public static Composer composer(Object a, Object b) {
        return (Composer) (a instanceof Composer ? a : b);
    }
}
