/*
 * A coroutine body chosen by kind. Kind 12 (data.HaSyncWorker): one run of the Home Assistant
 * write-back queue: CalendarEventSync.syncPending over the pending store (first) through the Home
 * Assistant client (second), at most two changes, going on only while the worker (third) has not
 * been stopped (StopCheck kind 13); its result is the run's SyncResult (HaSyncWorker's
 * ConflictCheckResult). Kind 5 (CalendarEventActions' sync request job) is not written yet.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ResumeTask extends SuspendLambda implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    private int label;

    public ResumeTask(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ResumeTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new ResumeTask(first, second, third, continuation, kind);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object invokeSuspend(Object result) {
        if (kind != 12) {
            throw new UnsupportedOperationException("ResumeTask kind " + kind + " is not written yet");
        }
        switch (label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                label = 1;
                Function0 shouldContinue = new StopCheck(third, (byte) 13);
                // Returns COROUTINE_SUSPENDED while the run waits; it then resumes at label 1
                // with the SyncResult.
                return CalendarEventSync.INSTANCE.syncPending((PendingChangeStore) first,
                        new HaRemoteCalendar((HomeAssistantClient) second), 2, null, null, shouldContinue, this);
            }
            case 1:
                ResultChecks.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
