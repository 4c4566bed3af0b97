/*
 * The two-argument function type: kotlin.jvm.functions.Function2 (composable content lambdas
 * taking (Composer, changed flags), suspend lambdas taking (receiver or argument, Continuation),
 * slot lambdas). Implementers name their body invoke, renderContent or i; each default hands on to
 * the next one, around a ring, so a call under any name reaches the one body the implementer
 * wrote. Suspend lambda bases (SuspendLambda and kin) belong to the coroutine helpers and implement
 * this type. Other names of the same thing: Function2, ComposeFunction2, SuspendFunction2, SlotFunction,
 * BinaryFunction, CoroutineBlock, FocusAndComposeContent, Block2, pg0, ij0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object>, FunctionBase {
    @Override
    default Object invoke(Object p1, Object p2) {
        return renderContent(p1, p2);
    }

    default Object renderContent(Object p1, Object p2) {
        return i(p1, p2);
    }

    /** Obfuscated name of invoke (pg0.i, ij0.i). */
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
