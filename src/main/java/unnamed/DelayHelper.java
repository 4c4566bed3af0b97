/*
 * Compose foundation's DefaultScrollMotionDurationScale under its renamed holder: defaultDispatcher, the
 * motion duration scale of a fling (scale factor 1, DualKind kind 1) that DispatcherHolder
 * (DefaultFlingBehavior) keeps.
 */
package unnamed;

public final class DelayHelper {
    private DelayHelper() {
    }

    public static final DualKind defaultDispatcher = new DualKind((byte) 1);
}
