/*
 * kotlinx's ScopeCoroutine as withContext uses it: the coroutine scope and completion of a block run
 * in a new context on the caller's thread; when the block finishes later, the caller's continuation
 * is resumed with its result. Subclasses: DispatchedCall, dx2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class ScopedCall implements Continuation<Object>, CoroutineScope {
    public final Continuation<Object> uCont;
    public final fy g;

    @SuppressWarnings("unchecked")
    public ScopedCall(Continuation continuation, fy context) {
        this.uCont = continuation;
        this.g = context;
    }

    @Override
    public CoroutineContext getContext() {
        return g.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return g.context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }

    /** resume(result): resumeWith under the build-B name. */
    public void resume(Object result) {
        resumeWith(result);
    }
}
