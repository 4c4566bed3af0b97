/*
 * The three-argument function type: kotlin.jvm.functions.Function3 (composable content lambdas
 * taking (scope, Composer, changed flags), lazy list item content). Implementers name their body
 * invoke or f; the two defaults hand on to each other, so a call under either name reaches the body
 * the implementer wrote. Other names of the same thing: Function3, qg0, jj0 (and, in the coroutine
 * helpers' bucket, Block3 / ThreeArgFunction).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposeFunction3 extends Function3<Object, Object, Object, Object>, FunctionBase {
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }

    /** Obfuscated name of invoke (qg0.f, jj0.f). */
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
