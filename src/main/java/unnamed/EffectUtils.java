/*
 * A merged static holder (R8 put these together): Kotlin's == (areEqual, areEquivalent, isEqual and the
 * obfuscated t hand on to ObjectUtils), LaunchedEffect (launchEffect hands on to Effects), Box (render:
 * an empty box with a modifier; container: a box-like surface composing its content), pointer gesture
 * detection (detectGestures) and haptic feedback (perform). Nothing is measured, drawn or touched here:
 * detectGestures sees no pointer events on the host and completes at once.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EffectUtils {
    private EffectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    public static boolean areEquivalent(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    public static boolean t(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    /** LaunchedEffect(key1) { block }. */
    public static void launchEffect(Object block, Composer composer, Object key1) {
        Effects.launchedEffect(block, composer, key1);
    }

    /** Box(modifier): an empty box node. */
    public static void render(Object modifier, Composer composer, int changed) {
        UiNodes.begin(composer, "Box", modifier);
        UiNodes.end(composer);
    }

    /** A box-like container (modifier, shape, colors, elevation) { content }. */
    public static void container(Object modifier, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed) {
        UiNodes.begin(composer, "Box", modifier);
        UiNodes.content(content, UiNodes.ROW_SCOPE, composer);
        UiNodes.end(composer);
    }

    /** detectDragGestures on a pointer input scope: no pointer events reach it here, so it ends at once. */
    public static Object detectGestures(Object scope, Object handlers, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /** HapticFeedback.performHapticFeedback(LongPress): on a view, its long-press feedback. */
    public static void perform(Object haptics) {
        if (haptics instanceof View) {
            ((View) haptics).performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    }
}
