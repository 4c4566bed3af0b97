/*
 * Coroutine block that loads a form from an EventCopyRequest. When a request is present, it fills
 * the dates list and resets the selected index to 0. It also clears the date confirmation and the
 * text, sets the start and end time pair and the calendar, and clears the pending value. It calls
 * onLoaded last. Each run uses a fresh instance made by create, with the same captured states and
 * the given continuation.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public final class EventFormLoader extends SuspendLambda implements TwoArgFunction {
    public final EventCopyRequest request;
    public final NoArgFunction onLoaded;
    public final MutableState datesState;
    public final MutableState selectedIndexState;
    public final MutableState confirmedState;
    public final MutableState textState;
    public final MutableState timeRangeState;
    public final MutableState calendarState;
    public final MutableState pendingState;

    public EventFormLoader(EventCopyRequest eventCopyRequest, NoArgFunction composableFunction, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, Continuation continuation) {
        super(2, continuation);
        this.request = eventCopyRequest;
        this.onLoaded = composableFunction;
        this.datesState = mutableState2;
        this.selectedIndexState = mutableState22;
        this.confirmedState = mutableState23;
        this.textState = mutableState24;
        this.timeRangeState = mutableState25;
        this.calendarState = mutableState26;
        this.pendingState = mutableState27;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A new instance is built for this continuation, so this object's fields are shared but it
        // is never resumed itself.
        EventFormLoader loader = (EventFormLoader) create((Continuation) obj2, scope);
        Unit result = UnitValue.INSTANCE;
        // The body has no suspension points, so the whole load runs synchronously here.
        loader.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MutableState mutableState2 = this.calendarState;
        MutableState mutableState22 = this.pendingState;
        return new EventFormLoader(this.request, this.onLoaded, this.datesState, this.selectedIndexState, this.confirmedState, this.textState, this.timeRangeState, mutableState2, mutableState22, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure result, before any state is touched.
        ResultChecks.throwOnFailure(obj);
        EventCopyRequest eventCopyRequest = this.request;
        // A null request leaves every state unchanged and onLoaded is not called.
        if (eventCopyRequest != null) {
            List dates = ListUtils.toList(eventCopyRequest.dates);
            List navItems = CalendarScreens.navItems;
            this.datesState.setValue(dates);
            // Selecting index 0 and clearing confirmation makes the user confirm a date again when
            // the request carries more than one.
            this.selectedIndexState.setValue(0);
            CalendarScreens.setBooleanState(this.confirmedState, false);
            this.textState.setValue("");
            String startTime = eventCopyRequest.startTime;
            String endTime = eventCopyRequest.endTime;
            // The start and end texts are stored together as a single pair value.
            ValuePair timeRange = new ValuePair(startTime, endTime);
            this.timeRangeState.setValue(timeRange);
            this.calendarState.setValue(eventCopyRequest.calendar);
            this.pendingState.setValue(null);
            // Called only after all states are set, so the callback sees the fully loaded form.
            this.onLoaded.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
