/*
 * The confirm button of the privacy screen's confirmation dialog (kind 3), by key: "clear-cache"
 * clears the cached calendar data (CalendarViewModel2.clearCalendarData), "clear-tasks" empties the
 * local task store, "forget-server" removes the server address and sign-in from this device
 * (CalendarViewModel2.disconnectHomeAssistant without revocation); then the dialog closes (key = null).
 * Label "Confirm".
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;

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
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Context context = (Context) composer.j(AndroidCompositionLocals.LOCAL_CONTEXT);
        ButtonComposable.textButton(new Confirm(this, context), null, true, new TextSlot("Confirm"), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    static final class Confirm implements NoArgFunction {
        final DialogConfirmLambda owner;
        final Context context;

        Confirm(DialogConfirmLambda owner, Context context) {
            this.owner = owner;
            this.context = context;
        }

        @Override
        public Object invoke() {
            if ("clear-cache".equals(owner.key)) {
                owner.viewModel.clearCalendarData();
            } else if ("clear-tasks".equals(owner.key)) {
                new LocalTaskStore(context).writeItems(new ArrayList<>());
            } else if ("forget-server".equals(owner.key)) {
                owner.viewModel.disconnectHomeAssistant(false);
            }
            owner.dialogState.setValue(null);
            return kotlin.Unit.INSTANCE;
        }
    }
}
