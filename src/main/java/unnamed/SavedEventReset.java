/*
 * Effect of the event editor keyed on the title, calendar, date and times (kind 3): once any of them
 * changes, the last saved event (and its open button) is forgotten.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SavedEventReset extends SuspendLambda implements TwoArgFunction {
    public final MutableState savedEvent;
    public final byte kind;

    public SavedEventReset(MutableState savedEvent, Continuation continuation, byte kind) {
        super(2, continuation);
        this.savedEvent = savedEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SavedEventReset) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new SavedEventReset(savedEvent, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        savedEvent.setValue(null);
        return UnitValue.INSTANCE;
    }
}
