/*
 * Stand-in for Compose foundation's TextDragObserver: what a drag on a text selection handle reports.
 * Positions and amounts are packed Offsets.
 */
package unnamed;

public interface DragObserver {
    void onDown(long point);

    void onUp();

    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
