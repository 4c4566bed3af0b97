/*
 * Launched effect of the main screen keyed on the view model's effect trigger (kind 17): each new
 * trigger value (and the first composition) reloads the agenda of the selected range. Its work is
 * handed to the view model, so the effect itself does not suspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ViewModelEffect implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final byte kind;

    public ViewModelEffect(CalendarViewModel2 viewModel, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.refreshAgenda();
        return UnitValue.INSTANCE;
    }
}
