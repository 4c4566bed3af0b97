/*
 * kotlinx's StandaloneCoroutine (what launch creates), build-B name: an AbstractCoroutine whose
 * failures go to the context's exception handler (ComposeHelpers.handleCoroutineException).
 * m0(start, receiver, block) starts it (AbstractCoroutine.start). JobHandle is the lazy kind.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.AbstractCoroutine;

public class vi2 extends AbstractCoroutine<Unit> {
    public vi2(fy context, boolean active) {
        super(context.context, true, active);
    }

    /** start(start, receiver, block): block is a suspend lambda (receiver, Continuation). */
    @SuppressWarnings("unchecked")
    public final void m0(ry start, Object receiver, TwoArgFunction block) {
        start(start.kotlin(), receiver, (kotlin.jvm.functions.Function2) block);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        ComposeHelpers.handleCoroutineException(fy.of(getContext()), exception);
        return true;
    }
}
