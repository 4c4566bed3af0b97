/*
 * Confirm button of the event details' date dialog: "Move". A click closes the dialog and runs the
 * updateEventDate (EventDateUpdate.kt) in the view model's scope, moving the event to
 * selectedDate in its calendar; onDismiss closes the details once it is moved.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DateConfirmLambda implements TwoArgFunction {
    public final MutableState dialogVisible;
    public final CalendarEvent event;
    public final CalendarViewModel2 viewModel;
    public final CalendarSource2 calendarSource;
    public final MutableState selectedColor;
    public final LocalDate selectedDate;
    public final NoArgFunction onDismiss;

    public DateConfirmLambda(MutableState dialogVisible, CalendarEvent event, CalendarViewModel2 viewModel, CalendarSource2 calendarSource,
            MutableState selectedColor, LocalDate selectedDate, NoArgFunction onDismiss) {
        this.dialogVisible = dialogVisible;
        this.event = event;
        this.viewModel = viewModel;
        this.calendarSource = calendarSource;
        this.selectedColor = selectedColor;
        this.selectedDate = selectedDate;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return DialogUi.button((Composer) composer, "Move", new NoArgFunction() {
            @Override
            public Object a() {
                dialogVisible.setValue(Boolean.FALSE);
                moveDate(viewModel, calendarSource, event, selectedDate, onDismiss);
                return Unit.INSTANCE;
            }
        }, selectedDate != null && !viewModel.isBusy(event));
    }

    /** Runs updateEventDate for the event in the view model's scope; onDone runs once it is updated. */
    public static void moveDate(final CalendarViewModel2 viewModel, final CalendarSource2 source, final CalendarEvent event,
            final LocalDate date, final NoArgFunction onDone) {
        final Function0<Unit> onUpdated = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onDone.invoke();
                return Unit.INSTANCE;
            }
        };
        BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> EventDateUpdateKt.updateEventDate(
                        viewModel, source, event, event.calendarId, date, onUpdated, (Continuation) continuation));
    }
}
