/*
 * Listener contract with two required hooks. Both release and stopPlayback by default only call
 * getPushedRoute, shouldRetain defaults to false, and the default duration comes from
 * DurationDefaults.DEFAULT.
 */
package unnamed;

public interface FrameTimingListener extends Ref {

    @Override
    default void release() {
        getPushedRoute();
    }

    default boolean shouldRetain() {
        return false;
    }

    default void stopPlayback() {
        getPushedRoute();
    }

    default long getDefaultDurationNanos() {
        int i = DurationDefaults.INIT_MARKER;
        return DurationDefaults.DEFAULT;
    }

    default void onDrawEnd() {
    }

    void handleEvent(InputEvent event, EventPhase phase, long size);

    void getPushedRoute();
}
