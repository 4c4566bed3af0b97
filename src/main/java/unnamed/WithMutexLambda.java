/*
 * The suspend block of MutexHolder.withMutex (kotlinx's Mutex.withLock): locks the holder's mutex,
 * runs the suspending block (a one-argument function taking its continuation) and unlocks the mutex
 * when the block finishes or fails. Labels: 0 lock, 1 run block, 2 block done.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WithMutexLambda extends SuspendLambda implements TwoArgFunction {
    public final MutexHolder holder;
    public final OneArgFunction block;
    public int label;

    public WithMutexLambda(MutexHolder holder, OneArgFunction block, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((WithMutexLambda) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new WithMutexLambda(holder, block, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            label = 1;
            if (holder.mutex.lock(null, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultChecks.throwOnFailure(result);
        }
        if (label == 1) {
            label = 2;
            Object value;
            try {
                value = block.invoke(this);
            } catch (Throwable failure) {
                holder.mutex.unlock(null);
                throw failure;
            }
            if (value == suspended) {
                return suspended;
            }
            holder.mutex.unlock(null);
            return value;
        }
        // label 2: the block resumed with its result (a failure is rethrown after unlocking).
        holder.mutex.unlock(null);
        ResultChecks.throwOnFailure(result);
        return result;
    }
}
