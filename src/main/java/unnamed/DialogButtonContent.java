/*
 * A dialog's confirm button on the photo import screen, picked by kind: 6 closes the row dialog (clears
 * the pending row), 7 closes the options dialog (clears its flag). A "Done" text button.
 */
package unnamed;

public final class DialogButtonContent implements TwoArgFunction {
    public final MutableState state;
    public final byte kind;

    public DialogButtonContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ButtonComposable.textButton(new RotateAction(state, kind == 6 ? (byte) 20 : (byte) 21), null, true, null, null, null,
                new LabelBlock("Done"), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
