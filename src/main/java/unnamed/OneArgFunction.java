/*
 * The one-argument function type: kotlin.jvm.functions.Function1 (onValueChange, onCheckedChange,
 * result callbacks, semantics and draw blocks, joinToString transforms, one-argument suspend
 * lambdas). Implementers name their body invoke, apply, execute, call, create, transform, onInput,
 * n or o; each default hands on to the next one, around a ring, so a call under any name reaches
 * the one body the implementer wrote. Other names of the same thing: Function1, BooleanHandler,
 * Callback1, UnaryFunction, UnaryAction, UnaryCallback, Mapper, ElementTransform, ComposeFunction1,
 * Block1, lg0, ej0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object>, FunctionBase {
    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return execute(p1);
    }

    default Object execute(Object p1) {
        return call(p1);
    }

    default Object call(Object p1) {
        return create(p1);
    }

    default Object create(Object p1) {
        return transform(p1);
    }

    default Object transform(Object p1) {
        return onInput(p1);
    }

    default Object onInput(Object p1) {
        return n(p1);
    }

    /** Obfuscated name of invoke (lg0.n). */
    default Object n(Object p1) {
        return o(p1);
    }

    /** Obfuscated name of invoke (ej0.o). */
    default Object o(Object p1) {
        return invoke(p1);
    }
}
