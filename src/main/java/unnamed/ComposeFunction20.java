/*
 * The 20-argument function type of a composable lambda: kotlin.jvm.functions.Function20. The
 * composable lambda holder (ComposableLambda2) is typed with every arity but has bodies for a few;
 * a call of an arity it has no body for fails here with a clear message. Other name: Function20.
 */
package unnamed;

import kotlin.jvm.functions.Function20;

public interface ComposeFunction20 extends Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no call with 20 arguments");
    }
}
