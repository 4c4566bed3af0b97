/*
 * Stand-in for Compose UI's DrawContext as the end of withTransform uses it (ResourceUtils2.
 * releaseAndSeek): tracker() is its canvas (refresh = Canvas.restore) and seekTo(size) puts the saved
 * size back. The drawing files call the same thing CanvasHolder and CanvasContext, and its canvas
 * CanvasDrawer (left out). Nothing is drawn here.
 */
package unnamed;

public interface Media3DataSource {
    /** The canvas of the draw context, as releaseAndSeek sees it. */
    interface Canvas {
        /** Canvas.restore: pops the transform and clip saved before the block. */
        void refresh();
    }

    Canvas tracker();

    void seekTo(long size);
}
