/*
 * An animated value along a path: the PathLayout it evaluates (ComposeHelpers.evaluateAt).
 */
package unnamed;

public final class Scale {
    public final PathLayout path;

    public Scale(PathLayout path) {
        this.path = path;
    }
}
