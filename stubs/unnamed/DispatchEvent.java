/* Stand-in for androidx's back/navigation event (BackEventCompat): touch position, progress and swipe edge. */
package unnamed;

public final class DispatchEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public DispatchEvent(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
