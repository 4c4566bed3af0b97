/*
 * Dialog slots of the event editor that act on one state (content lambdas of (composer, changed)):
 * kinds 21 ("Close", template picker), 22 ("Cancel", pending template: null), 23, 24, 26 ("Cancel":
 * import dialog, save-template dialog, save confirmation: false) are text buttons; 25 is the
 * template-name field of the save-template dialog.
 */
package unnamed;

public final class StateDialogContent implements TwoArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateDialogContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 25) {
            TextFields.outlined(String.valueOf(state.getValue()), new TextUpdate(state, (byte) 15), null, true, false, null,
                    new TextSlot("Template name"), composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
        NoArgFunction action = kind == 22 ? new StateReset(state, (byte) 28) : new StateUpdate(state, (byte) 2);
        ButtonComposable.textButton(action, null, true, new TextSlot(kind == 21 ? "Close" : "Cancel"), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
