/*
 * The add-calendar forms' after-save callback (byte-tagged lambda): kind 1 empties the form's secret
 * fields (one or two text states) and then runs the form's own callback (closing the form).
 * Other names: MessageCallback (the one-field form).
 */
package unnamed;

public final class SaveCallback implements NoArgFunction {
    public final NoArgFunction callback;
    public final MutableState field;
    public final MutableState otherField;
    public final byte kind;

    public SaveCallback(NoArgFunction callback, MutableState field, MutableState otherField, byte kind) {
        this.callback = callback;
        this.field = field;
        this.otherField = otherField;
        this.kind = kind;
    }

    public SaveCallback(NoArgFunction callback, MutableState field, byte kind) {
        this(callback, field, null, kind);
    }

    @Override
    public Object invoke() {
        field.setValue("");
        if (otherField != null) {
            otherField.setValue("");
        }
        callback.invoke();
        return UnitValue.INSTANCE;
    }
}
