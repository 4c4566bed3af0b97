/*
 * Groups a path, a PathMeasure wrapper and a second scratch path, each created once in the
 * constructor.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder
{
    public final PathWrapper path;
    public final PathMeasureWrapper pathMeasure;
    public final PathWrapper tempPath;
    
    public PathMeasureHolder() {
        this.path = PathFactory.create();
        this.pathMeasure = new PathMeasureWrapper(new PathMeasure());
        this.tempPath = PathFactory.create();
    }
}
