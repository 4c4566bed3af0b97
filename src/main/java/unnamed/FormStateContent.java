/*
 * Content lambdas of the event form (FocusAndComposeUtils.EventFormScreen) that follow one state, called
 * StateContent there (the StateContent that the other screens' code names is another merged class):
 * kind 6 the confirm dialog's "Cancel" button, which closes the dialog (the state); kind 7 the address
 * field's label, "Address" or "Address (match chosen)" while the state holds true.
 */
package unnamed;

public final class FormStateContent implements TwoArgFunction {
    public final MutableState state;
    public final byte kind;

    public FormStateContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 6) {
            ButtonComposable.textButton(new ToggleStateAction(state, (byte) 5), null, true, new TextSlot("Cancel"), (Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
        return DialogUi.text((Composer) composer, Boolean.TRUE.equals(state.getValue()) ? "Address (match chosen)" : "Address");
    }
}
