/*
 * kotlin.jvm.internal.Intrinsics under the name MutexHolder calls without importing it, with one
 * stray member of kotlinx: runSuspended(block, continuation) = coroutineScope(block) (runs the
 * suspend block in a child scope of the caller and returns its result). areEqual hands on to kotlin.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class Intrinsics {
    private Intrinsics() {
    }

    @SuppressWarnings("unchecked")
    public static Object runSuspended(TwoArgFunction block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
