/*
 * Stand-in for Compose material's AnchoredDraggableState as a swipe reads it: offset, the dragged
 * distance as a float state (nothing is dragged on the host, so it stays where it is set).
 */
package unnamed;

public final class AnchoredDragState {
    /** Compose's MutableFloatState. */
    public static final class FloatState {
        private volatile float value;

        public FloatState(float value) {
            this.value = value;
        }

        public float getFloatValue() {
            return value;
        }

        public void setFloatValue(float value) {
            this.value = value;
        }
    }

    public final FloatState offset = new FloatState(0.0f);
}
