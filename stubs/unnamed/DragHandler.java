/*
 * Stand-in for a Compose drag callback: onDrag(dragAmount), the packed Offset moved since the last
 * event.
 */
package unnamed;

public interface DragHandler {
    void onDrag(long dragAmount);
}
