/*
 * The 7-argument function type of a composable lambda: kotlin.jvm.functions.Function7. The
 * composable lambda holder (ComposableLambda2) is typed with every arity but has bodies for a few;
 * a call of an arity it has no body for fails here with a clear message. Other name: Function7.
 */
package unnamed;

import kotlin.jvm.functions.Function7;

public interface ComposeFunction7 extends Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        if ((p2 == null || p2 instanceof Boolean) && p6 instanceof Composer && p7 instanceof Integer) {
            return invoke(p1, (Boolean) p2, p3, p4, p5, (Composer) p6, (Integer) p7);
        }
        throw new UnsupportedOperationException(getClass().getName() + " takes no call with 7 arguments");
    }

    /**
     * The typed form of a composable lambda of five arguments (the second a Boolean), then the Composer
     * and the changed flags; the untyped invoke hands on to it. ComposableLambda2 writes its body here.
     */
    default Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, Composer p6, Integer p7) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no call with 7 arguments");
    }
}
