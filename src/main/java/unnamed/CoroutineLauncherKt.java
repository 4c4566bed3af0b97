/*
 * An R8-merged holder of two statics: coroutineScope (kotlinx's, handed on to Scopes.coroutineScope)
 * and fromString (java.util.UUID.fromString, the id parse of ObjectMapper's modes 20 to 25).
 */
package unnamed;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineLauncherKt {
    private CoroutineLauncherKt() {
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return Scopes.coroutineScope(block, continuation);
    }

    public static UUID fromString(String text) {
        return UUID.fromString(text);
    }
}
