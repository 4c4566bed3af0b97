/*
 * Stand-in for Compose UI's ImageVector (a vector icon), as Icon(imageVector, ...) takes it: only its
 * name is kept, since the stand-in does not draw. Other names: xh1 (ContentLambda, pointed here).
 */
package unnamed;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
