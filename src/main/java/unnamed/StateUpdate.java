/*
 * The event editor's state actions (a NoArgFunction each): kinds 0, 3, 4, 6 flip a panel toggle
 * (moreOptions, optionsExpanded, locationExpanded, descriptionExpanded); 1 clears the repeat choice
 * ("Does not repeat"); 2, 10 close a dialog (save-template, calendar picker: false); 7, 9 open one
 * (calendar picker, save confirmation: true).
 */
package unnamed;

public final class StateUpdate implements NoArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateUpdate(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                state.setValue(null);
                break;
            case 2:
            case 10:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(!((Boolean) state.getValue()));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
