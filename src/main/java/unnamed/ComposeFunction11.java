/*
 * The 11-argument function type of a composable lambda: kotlin.jvm.functions.Function11. The
 * composable lambda holder (ComposableLambda2) is typed with every arity but has bodies for a few;
 * a call of an arity it has no body for fails here with a clear message. Other name: Function11.
 */
package unnamed;

import kotlin.jvm.functions.Function11;

public interface ComposeFunction11 extends Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no call with 11 arguments");
    }
}
