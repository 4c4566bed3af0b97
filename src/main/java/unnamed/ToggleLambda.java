/*
 * One-state actions (NoArgFunction): kind 16 leaves the selected pinned reminder (selectedId = null,
 * back to the list); 18, 19, 20 ask for a confirmation on the privacy screen (dialogState = the key
 * "clear", "disconnect", "revoke", the choices
 * LocalCalendarAction's confirm reads); 21 closes that confirmation (null); 5 closes the
 * group editor (editorOpen = false).
 */
package unnamed;

public final class ToggleLambda implements NoArgFunction {
    public final MutableState state;
    public final byte kind;

    public ToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                state.setValue("clear");
                break;
            case 19:
                state.setValue("disconnect");
                break;
            case 20:
                state.setValue("revoke");
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
