/*
 * Confirm button of the event details' description dialog: "Save", enabled when the description and
 * location are within their limits. A click closes the dialog and runs updateEvent
 * (EventUpdateCoroutine.kt; updateSeriesOccurrence for an occurrence of a series) in the view model's
 * scope with the event's title, the location and the description (tag kept); it closes the details
 * (onDismiss) when done and reports failures in the view model's event status.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DescriptionConfirmLambda implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final CalendarSource2 calendarSource;
    public final CalendarEvent event;
    public final String description;
    public final MutableState locationText;
    public final MutableState dialogVisible;
    public final NoArgFunction onDismiss;
    public final boolean inputValid;

    public DescriptionConfirmLambda(CalendarViewModel2 viewModel, CalendarSource2 calendarSource, CalendarEvent event, String description,
            MutableState locationText, MutableState dialogVisible, NoArgFunction onDismiss, boolean inputValid) {
        this.viewModel = viewModel;
        this.calendarSource = calendarSource;
        this.event = event;
        this.description = description;
        this.locationText = locationText;
        this.dialogVisible = dialogVisible;
        this.onDismiss = onDismiss;
        this.inputValid = inputValid;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return DialogUi.button((Composer) composer, "Save", new NoArgFunction() {
            @Override
            public Object a() {
                dialogVisible.setValue(Boolean.FALSE);
                final String location = locationText.getValue() == null ? "" : (String) locationText.getValue();
                final String text = description == null ? "" : description;
                final boolean occurrence = event.recurrenceId != null;
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> occurrence
                                ? EventUpdateCoroutineKt.updateSeriesOccurrence(viewModel, calendarSource, event, event.title, location, text,
                                        onDismiss, (Continuation) continuation)
                                : EventUpdateCoroutineKt.updateEvent(viewModel, calendarSource, event, event.title, location, text, onDismiss,
                                        (Continuation) continuation));
                return kotlin.Unit.INSTANCE;
            }
        }, inputValid && !viewModel.isBusy(event));
    }
}
