/*
 * The body of a new run started through a JobHolder (kind 2, the only kind the code makes): it
 * cancels the previous run's job and waits for it to finish (kotlinx's cancelAndJoin), so two runs
 * never overlap.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class JobSwapLambda extends SuspendLambda implements TwoArgFunction {
    public final byte kind;
    public final Job previous;
    public final JobHolder holder;
    private int label;

    public JobSwapLambda(Job previous, JobHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.previous = previous;
        this.holder = holder;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new JobSwapLambda(previous, holder, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((JobSwapLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (previous != null) {
                    label = 1;
                    Object waited = JobKt.cancelAndJoin(previous, this);
                    if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return waited;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
