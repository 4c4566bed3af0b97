/*
 * The markers of kotlin's coroutine intrinsics: COROUTINE_SUSPENDED, which a suspend function
 * returns when it waits, and the UNDECIDED and RESUMED states of a safe continuation. They are
 * kotlin's own values (kotlin.coroutines.intrinsics.CoroutineSingletons, which Kotlin files can't
 * name because kotlin declares it internal).
 *
 * Other names that denote it: SuspendMarker, SuspendState, py, jx. (SuspendMarker as the interface
 * of ResolvedResult is another thing.)
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    public static final Object UNDECIDED = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
    public static final Object RESUMED = kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED;

    private CoroutineSingletons() {
    }
}
