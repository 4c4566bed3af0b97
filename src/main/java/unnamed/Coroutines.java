/*
 * Coroutines: the decompiler's name for kotlinx's BuildersKt where SaveEventAction launches its tasks;
 * launch hands on to CoroutineLauncher.launch (kotlin's default mask: bit 1 the default context, bit 2
 * the default start). Other names: CoroutineLauncher, u5.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
