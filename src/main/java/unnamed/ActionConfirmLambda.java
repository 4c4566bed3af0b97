/*
 * Confirm button of the event details' removal dialog: "Delete". A click closes the dialog and runs the
 * first commit's RemoveEventJob in the view model's scope: through a Home Assistant change for a Home
 * Assistant event (mode 2), otherwise removing the event (mode 0) or, when the source lets the series
 * be managed and the event repeats, the entire series (mode 1); onDismiss closes the details after a
 * removal. Label invented.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActionConfirmLambda implements TwoArgFunction {
    public final CalendarEvent event;
    public final CalendarSource2 calendarSource;
    public final NoArgFunction onDismiss;
    public final CalendarViewModel2 viewModel;
    public final MutableState dialogVisible;
    public final boolean canManageEvent;

    public ActionConfirmLambda(CalendarEvent event, CalendarSource2 calendarSource, NoArgFunction onDismiss, CalendarViewModel2 viewModel,
            MutableState dialogVisible, boolean canManageEvent) {
        this.event = event;
        this.calendarSource = calendarSource;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
        this.canManageEvent = canManageEvent;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return DialogUi.button((Composer) composer, "Delete", new NoArgFunction() {
            @Override
            public Object a() {
                dialogVisible.setValue(Boolean.FALSE);
                byte mode = event.provider == CalendarType.HOME_ASSISTANT ? (byte) 2
                        : canManageEvent && event.rule != null ? (byte) 1 : (byte) 0;
                final RemoveEventJob job = new RemoveEventJob(viewModel, calendarSource, event, onDismiss, mode);
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> job.invoke(
                                (Continuation) continuation));
                return kotlin.Unit.INSTANCE;
            }
        }, !viewModel.isBusy(event));
    }
}
