/* Stand-in for Compose UI's AndroidPathMeasure: a Compose PathMeasure over an android.graphics.PathMeasure. */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure internalPathMeasure;

    public PathMeasureWrapper(PathMeasure internalPathMeasure) {
        this.internalPathMeasure = internalPathMeasure;
    }
}
