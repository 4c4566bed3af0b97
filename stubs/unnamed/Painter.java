/*
 * Stand-in for Compose UI's Painter as painterResource gives it: the drawable resource id it draws
 * (nothing is drawn here).
 */
package unnamed;

public class Painter {
    public final int resourceId;

    public Painter(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The packed intrinsic size: Size.Unspecified (0x7FC00000 in both halves), as nothing is measured here. */
    public long intrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public String toString() {
        return "Painter(" + resourceId + ")";
    }
}
