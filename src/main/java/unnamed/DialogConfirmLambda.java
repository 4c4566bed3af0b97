/*
 * The confirm button of the privacy screen's confirmation dialog (kind 3):
 * ReadStatusRow for the dialog's key (its default mode: "Clear" or "Disconnect", which runs
 * LocalCalendarAction's confirm for that key and closes the dialog).
 */
package unnamed;

public final class DialogConfirmLambda implements TwoArgFunction {
    public final String key;
    public final CalendarViewModel2 viewModel;
    public final MutableState dialogState;
    public final byte kind;

    public DialogConfirmLambda(String key, CalendarViewModel2 viewModel, MutableState dialogState, byte kind) {
        this.key = key;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new ReadStatusRow(viewModel, dialogState, key).invoke(composer, changed);
    }
}
