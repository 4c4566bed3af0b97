/*
 * Coroutine-context building (kotlinx's newCoroutineContext and foldCopies), plus the padding
 * modifiers R8 merged into the same holder (Modifier.padding(horizontal, vertical) and
 * padding(start, top, end, bottom) with its defaults mask).
 */
package unnamed;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContextSupport {
    private ContextSupport() {
    }

    /** scope.newCoroutineContext(context): the scope's context plus context, with the default dispatcher. */
    public static fy newContext(CoroutineScope scope, fy context) {
        return fy.of(CoroutineContextKt.newCoroutineContext(scope, context.context));
    }

    /** foldCopies(original, appended, isNewCoroutine): the two contexts joined, appended winning. */
    public static fy mergeContexts(fy original, fy appended, boolean isNewCoroutine) {
        return fy.of(original.context.plus(appended.context));
    }

    /** Modifier.padding(horizontal, vertical) in dp. */
    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return paddingEdges(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    /** Modifier.padding(start, top, end, bottom) in dp; mask bits 1/2/4/8 leave an edge at 0. */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    /** The padding modifier element: kept as data, nothing is measured here. */
    public static final class PaddingElement implements Modifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public String toString() {
            return "Padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
        }
    }
}
