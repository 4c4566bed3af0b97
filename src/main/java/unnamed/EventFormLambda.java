/*
 * The new-event dialog's dismiss: clears the error text and closes the dialog through onDismiss.
 */
package unnamed;

public final class EventFormLambda implements NoArgFunction {
    public final NoArgFunction onDismiss;
    public final MutableState errorMessage;
    public final MutableState startInput;
    public final byte kind;

    public EventFormLambda(NoArgFunction onDismiss, MutableState errorMessage, MutableState startInput, byte kind) {
        this.onDismiss = onDismiss;
        this.errorMessage = errorMessage;
        this.startInput = startInput;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        errorMessage.setValue("");
        onDismiss.invoke();
        return UnitValue.INSTANCE;
    }
}
