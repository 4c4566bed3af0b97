/*
 * Stand-in for Compose UI's DrawContext: the canvas a draw scope draws on, its size (packed Size) and
 * its transform (a DrawTransform). The host canvas records nothing. Canvas is Compose's Canvas as far
 * as the clip pass calls it; the decompiled whole Canvas (Canvas) is left out of the build, and
 * should take this one's place when it compiles.
 */
package unnamed;

public class DrawContext {
    private long size;
    private final Canvas canvas;
    public final Object transform;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new DrawTransform(this);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Compose UI's Canvas: the calls a clipped draw pass makes. */
    public interface Canvas {
        void save();

        void restore();

        void clipRect(float left, float top, float right, float bottom, int clipOp);
    }
}
