/*
 * kotlin's RestrictedSuspendLambda (kotlin.coroutines.jvm.internal, internal there): the suspend lambda
 * of a restricted scope, such as Compose's AwaitPointerEventScope blocks, which may only call that
 * scope's own suspend functions. Built with its completion; the arity is 2 (the scope and the
 * continuation) unless given.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendLambda extends SuspendLambda {
    public RestrictedSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public RestrictedSuspendLambda(Continuation completion) {
        super(2, completion);
    }
}
