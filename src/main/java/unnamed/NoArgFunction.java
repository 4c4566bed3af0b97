/*
 * The no-argument function type: kotlin.jvm.functions.Function0 (onClick / onDismiss callbacks,
 * remember factories, deferred actions). Implementers name their body invoke, run, produce, get,
 * create, build, resume or a; each default hands on to the next one, around a ring, so a call under
 * any name reaches the one body the implementer wrote. Other names of the same thing:
 * ComposableFunction, Producer, Block0, Anchor (as a click handler), Function0, ti0, ag0,
 * ActionFunction (execute).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object>, FunctionBase {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return produce();
    }

    default Object produce() {
        return get();
    }

    default Object get() {
        return create();
    }

    default Object create() {
        return build();
    }

    default Object build() {
        return resume();
    }

    default Object resume() {
        return a();
    }

    /** Obfuscated name of invoke (ti0.a, ag0.a). */
    default Object a() {
        return execute();
    }

    /** The name ActionFunction callers use (accessibility actions, task runnables). */
    default Object execute() {
        return invoke();
    }
}
