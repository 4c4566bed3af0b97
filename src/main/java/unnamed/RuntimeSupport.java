/*
 * A merged holder (R8) of runtime helpers: rememberContent (Compose's rememberComposableLambda, handed
 * on to ComposeRuntime), areEqual (kotlin's Intrinsics.areEqual), addSuppressedTo, the coroutine
 * intrinsics interceptedOf / newUnintercepted (kotlin's intercepted / createCoroutineUnintercepted),
 * and nodeOf (the node an interop modifier node sits on).
 */
package unnamed;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableContent rememberContent(int key, Object block, Composer composer) {
        return ComposeRuntime.composableLambda(key, block, composer);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void addSuppressedTo(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    @SuppressWarnings("unchecked")
    public static Continuation interceptedOf(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** block(receiver) as a new coroutine that completion ends, not yet started nor intercepted. */
    @SuppressWarnings("unchecked")
    public static Continuation newUnintercepted(TwoArgFunction block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function2) block, receiver, completion);
    }

    /** The node a modifier node sits on, as far as interop goes: its registered interop holder. */
    public static NodeInterop nodeOf(ModifierNode node) {
        return new NodeInterop(InteropHolder.of(node));
    }

    /** What nodeOf answers: the interop holder of the node (null when it holds no view). */
    public static final class NodeInterop {
        public final InteropHolder interop;

        NodeInterop(InteropHolder interop) {
            this.interop = interop;
        }
    }
}
