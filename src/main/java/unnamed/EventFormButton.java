/*
 * The new-event dialog's dismiss button (kind 8), "Cancel": clears the error and closes the dialog.
 */
package unnamed;

/**
 * Renders the button through ScreenParts.textButton each time it is invoked; the second argument
 * is not read.
 */
public final class EventFormButton implements TwoArgFunction {
    public final NoArgFunction onDismiss;
    public final MutableState errorMessage;
    public final MutableState startInput;
    public final byte kind;

    public EventFormButton(NoArgFunction onDismiss, MutableState errorMessage, MutableState startInput, byte kind) {
        this.onDismiss = onDismiss;
        this.errorMessage = errorMessage;
        this.startInput = startInput;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new EventFormLambda of kind 0 is built on each call, so a click first empties
        // errorMessage and then calls onDismiss.
        ScreenParts.textButton("Cancel", new EventFormLambda(onDismiss, errorMessage, startInput, (byte) 0), (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
