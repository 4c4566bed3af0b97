/*
 * A byte-tagged composable lambda of material3's AlertDialog buttons. Kind 0: the buttons row
 * (AlertDialogFlowRow, TaskComponents.TaskBox) around kind 1. Kind 1: the dismiss button, when there is
 * one, then the confirm button.
 */
package unnamed;

import kotlin.Unit;

public final class DialogButtonsLambda implements TwoArgFunction {
    public final TwoArgFunction dismissButton;
    public final TwoArgFunction confirmButton;
    public final byte kind;

    public DialogButtonsLambda(TwoArgFunction dismissButton, TwoArgFunction confirmButton, byte kind) {
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                TaskComponents.TaskBox(ComposableLambdas.remember(1889696296,
                        new DialogButtonsLambda(dismissButton, confirmButton, (byte) 1), composer), composer, 6);
                break;
            case 1:
                if (dismissButton != null) {
                    dismissButton.invoke(composer, 0);
                }
                confirmButton.invoke(composer, 0);
                break;
            default:
                throw new IllegalStateException("DialogButtonsLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
