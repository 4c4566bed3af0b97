/*
 * Confirm buttons of the event details' removal dialog. A click closes the dialog and runs
 * RemoveEventJob in the view model's scope: "Delete" through a Home Assistant change for a Home
 * Assistant event (mode 2); otherwise "Remove event" (mode 0), or for a repeating
 * event "Remove series" (RemoveSeriesAction's labels), which removes the entire series (mode 1; a single
 * removal refuses an event of a series); for a CalDAV event SubmitJob (SubmitStateAction names it) queues and sends
 * the item's removal;
 * onDismiss closes the details after a removal.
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
        Composer c = (Composer) composer;
        if (event.provider == CalendarType.HOME_ASSISTANT) {
            return DialogUi.button(c, "Delete", remove((byte) 2), !viewModel.isBusy(event));
        }
        boolean entireSeries = event.rule != null;
        return DialogUi.button(c, new RemoveSeriesAction(entireSeries, (byte) 0), remove(entireSeries ? (byte) 1 : (byte) 0),
                !viewModel.isBusy(event));
    }

    private NoArgFunction remove(final byte mode) {
        return new NoArgFunction() {
            @Override
            public Object a() {
                dialogVisible.setValue(Boolean.FALSE);
                if (event.provider == CalendarType.CALDAV) {
                    // SubmitStateAction starts SubmitJob for a CalDAV event (backend 2).
                    final SubmitJob submit = new SubmitJob(viewModel, calendarSource, event, mode == 1, onDismiss, null);
                    BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> submit.invoke(
                                    (Continuation) continuation));
                    return kotlin.Unit.INSTANCE;
                }
                final RemoveEventJob job = new RemoveEventJob(viewModel, calendarSource, event, onDismiss, mode);
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> job.invoke(
                                (Continuation) continuation));
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
