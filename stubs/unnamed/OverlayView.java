/*
 * Stand-in for a Compose UI overlay view (a view layer kept over the content): refresh() redraws it
 * while isAttachedToWindow() is true.
 */
package unnamed;

public interface OverlayView {
    boolean isAttachedToWindow();

    void refresh();
}
