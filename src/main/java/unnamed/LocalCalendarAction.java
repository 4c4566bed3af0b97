/*
 * A click handler over a view model, a choice string and a dialog state; kind selects the
 * behavior. Kinds 0 and 1 both call CalendarScreens.choose. Kinds 2 and 3 launch a CalendarTask of
 * task kind 0 or 1 and then clear the dialog state. Any other kind handles a confirmed choice. The
 * two constructors differ only in argument order.
 */
package unnamed;

public final class LocalCalendarAction implements Block0 {
    public final byte kind;
    public final CalendarViewModel2 viewModel;
    public final String choice;
    public final MutableValue dialogState;

    public LocalCalendarAction(CalendarViewModel2 viewModel, String choice, MutableValue dialogState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.choice = choice;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CalendarScreens.choose(viewModel, dialogState, choice);
                return VoidResult.INSTANCE;
            case 1:
                CalendarScreens.choose(viewModel, dialogState, choice);
                return VoidResult.INSTANCE;
            case 2:
                Coroutines.launch(Scopes.of(viewModel), null, null, new CalendarTask(viewModel, choice, null, (byte) 0), 3);
                // The dialog is cleared right after the launch; it does not wait for the task to
                // finish.
                dialogState.setValue(null);
                return VoidResult.INSTANCE;
            case 3:
                Coroutines.launch(Scopes.of(viewModel), null, null, new CalendarTask(viewModel, choice, null, (byte) 1), 3);
                dialogState.setValue(null);
                return VoidResult.INSTANCE;
            default:
                String str = this.choice;
                // "clear" wipes the loaded data at once and posts a status message. "revoke"
                // launches an AccessTask with true, and any other choice launches one with false.
                if (str.equals("clear")) {
                    this.viewModel.clearLoaded();
                    this.viewModel.statusMessage.setValue("Loaded information cleared");
                } else if (str.equals("revoke")) {
                    Coroutines.launch(Scopes.of(this.viewModel), null, null, new AccessTask(this.viewModel, true, null, (byte) 0), 3);
                } else {
                    Coroutines.launch(Scopes.of(this.viewModel), null, null, new AccessTask(this.viewModel, false, null, (byte) 0), 3);
                }
                // Runs after all three choices, so the dialog closes whichever one was taken.
                this.dialogState.setValue(null);
                return VoidResult.INSTANCE;
        }
    }

    public LocalCalendarAction(String choice, CalendarViewModel2 viewModel, MutableValue dialogState, byte kind) {
        this.kind = kind;
        this.choice = choice;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }
}
