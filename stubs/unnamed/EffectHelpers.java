/*
 * Merged holder of Compose effect helpers: backHandler (activity-compose BackHandler, see BackHandlers)
 * and launch (kotlinx-coroutines' CoroutineScope.launch with its defaults mask: bit 1 = context left
 * out, bit 2 = start left out), which hands on to kotlinx.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EffectHelpers {
    private EffectHelpers() {
    }

    public static void backHandler(boolean enabled, NoArgFunction onBack, Composer composer, int changed) {
        BackHandlers.backHandler(enabled, onBack, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, st, (kotlin.jvm.functions.Function2) block);
    }
}
