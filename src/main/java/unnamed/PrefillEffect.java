/*
 * PrefillEffect: the Quick Add form's launched effect keyed on the prefill that Find Time hands over
 * (a ValuePair of start and end time texts): a held prefill becomes the form's start and end times of a
 * timed event, then onConsumed (the caller's clear of the prefill) runs. kind is the
 * lambda tag (only 12 is used).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PrefillEffect extends SuspendLambda implements TwoArgFunction {
    public final ValuePair prefill;
    public final NoArgFunction onConsumed;
    public final MutableState startTime;
    public final MutableState endTime;
    public final MutableState allDay;
    public final byte kind;

    public PrefillEffect(ValuePair prefill, NoArgFunction onConsumed, MutableState startTime, MutableState endTime,
            MutableState allDay, Continuation continuation, byte kind) {
        super(2, continuation);
        this.prefill = prefill;
        this.onConsumed = onConsumed;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrefillEffect) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new PrefillEffect(prefill, onConsumed, startTime, endTime, allDay, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (prefill != null) {
            startTime.setValue((String) prefill.first);
            endTime.setValue((String) prefill.second);
            allDay.setValue(Boolean.FALSE);
            onConsumed.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
