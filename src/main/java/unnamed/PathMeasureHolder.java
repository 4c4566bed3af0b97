package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder
{
    public final VectorPath path;
    public final PathMeasureWrapper pathMeasure;
    public final VectorPath tempPath;
    
    /**
     * Each holder owns its own path, temporary path and measure. Nothing is shared.
     */
    public PathMeasureHolder() {
        this.path = PathFactory.create();
        this.pathMeasure = new PathMeasureWrapper(new PathMeasure());
        this.tempPath = PathFactory.create();
    }
}
