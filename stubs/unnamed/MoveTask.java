/*
 * Stand-in for the suspend lambda of Compose's scrollBy semantics action: scrolls the coordinator by
 * (x, y) and ends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Scrolls the coordinator by x and y at once, never suspending, then returns Unit.
 */
public final class MoveTask extends SuspendLambda implements TwoArgFunction {
    public final Coordinator coordinator;
    public final float x;
    public final float y;

    public MoveTask(Coordinator coordinator, float x, float y, Continuation completion) {
        super(2, completion);
        this.coordinator = coordinator;
        this.x = x;
        this.y = y;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new MoveTask(coordinator, x, y, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MoveTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        coordinator.scrollBy(x, y);
        return kotlin.Unit.INSTANCE;
    }
}
