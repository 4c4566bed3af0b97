/*
 * The four-argument function type: kotlin.jvm.functions.Function4 (lazy list item content taking
 * (item scope, index, Composer, changed flags)). Implementers name their body invoke, render or s;
 * each default hands on to the next one, around a ring, so a call under any name reaches the body
 * the implementer wrote. Other names of the same thing: Function4, SuspendFunction4, rg0,
 * QuadFunction (apply).
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposeFunction4 extends Function4<Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return render(p1, p2, p3, p4);
    }

    default Object render(Object p1, Object p2, Object p3, Object p4) {
        return s(p1, p2, p3, p4);
    }

    /** Obfuscated name of invoke (rg0.s). */
    default Object s(Object p1, Object p2, Object p3, Object p4) {
        return apply(p1, p2, p3, p4);
    }

    /** The name QuadFunction implementers use (RangeTransform). */
    default Object apply(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
