/*
 * A one-argument callback bound to a DialogController. Kind 0 shows the dialog and returns a new
 * DialogAction; any other kind cancels the controller's job and returns Unit.
 */
package unnamed;

public final class DialogCallback implements Function1 {
    public final byte kind;
    public final DialogController dialog;

    public DialogCallback(DialogController dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind_local = this.kind;
        DialogController dialog_local = this.dialog;

        switch (kind_local) {
            default:
                DismissEvent event = (DismissEvent) p1;
                DialogWrapper window = dialog_local.window;
                // getClass throws NullPointerException when window is null, so the job is
                // cancelled only when a window exists.
                window.getClass();
                dialog_local.job.cancel();

                return Unit.INSTANCE;

            case 0:
                DialogEvent dialogEvent = (DialogEvent) p1;
                dialog_local.show();

                // The returned action wraps the same controller with kind 1.
                DialogAction action = new DialogAction(dialog_local, (byte) 1);

                return action;
        }
    }
}
