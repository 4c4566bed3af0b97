/*
 * Stand-in for Compose UI's AndroidPath_androidKt: create() = Path(), a new empty PathWrapper, and the
 * outlined throw of an invalid rectangle (reportError).
 */
package unnamed;

import android.graphics.Path;

public final class PathFactory {
    private PathFactory() {
    }

    public static PathWrapper create() {
        return new PathWrapper(new Path());
    }

    public static IllegalStateException reportError(String message) {
        throw new IllegalStateException(message);
    }
}
