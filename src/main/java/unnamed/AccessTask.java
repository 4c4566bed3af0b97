/*
 * The disconnect that Privacy & Connection's confirm launches (LocalCalendarAction): with revoke
 * true it asks Home Assistant to revoke the sign-in, then signs out on this device; the work and its
 * message are the view model's disconnectHomeAssistant.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AccessTask implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final boolean revoke;
    public final byte kind;

    public AccessTask(CalendarViewModel2 viewModel, boolean revoke, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.revoke = revoke;
        this.kind = kind;
    }

    /** (scope, continuation) of the launched block. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.disconnectHomeAssistant(revoke);
        return kotlin.Unit.INSTANCE;
    }
}
