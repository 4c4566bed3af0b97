/*
 * The reminder dialog's dismiss: closes the dialog through onChange.
 */
package unnamed;

/**
 * Takes no arguments and only runs the supplied onChange callback, then returns the unit value, so
 * whatever closing the dismiss does is decided by the caller's onChange.
 */
public final class DialogDismissLambda implements NoArgFunction {
    public final NoArgFunction onChange;
    public final MutableState reminderEnabled;
    public final byte kind;

    public DialogDismissLambda(NoArgFunction onChange, MutableState reminderEnabled, byte kind) {
        this.onChange = onChange;
        this.reminderEnabled = reminderEnabled;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onChange.invoke();
        return UnitValue.INSTANCE;
    }
}
