/*
 * kotlinx's withContext as the decompiled code calls it: withContext(context, block, continuation)
 * runs the suspend block (a SuspendLambda, a kotlin Function2) in context and answers its result or
 * COROUTINE_SUSPENDED. It hands on to kotlinx.coroutines.BuildersKt.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class ContextSwitch {
    private ContextSwitch() {
    }

    @SuppressWarnings("unchecked")
    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
