/*
 * Stand-in for Compose UI's AndroidPath: a Compose Path over an android.graphics.Path, with the RectF
 * it reuses for added rectangles (made on first use). op(a, b, operation) sets this path to the
 * PathOperation (0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference) of a and b.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public RectF rect;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public boolean op(PathWrapper a, PathWrapper b, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 4:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
            case 3:
                op = Path.Op.XOR;
                break;
            default:
                op = Path.Op.UNION;
                break;
        }
        return path.op(a.path, b.path, op);
    }

    /** Gives the path back: it is emptied (the platform path has no pool to return to). */
    public void release() {
        path.reset();
    }
}
