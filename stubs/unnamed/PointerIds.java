/*
 * Stand-in for Compose UI's PointerId value class: toText is its toString.
 */
package unnamed;

public final class PointerIds {
    private PointerIds() {
    }

    public static String toText(long id) {
        return "PointerId(value=" + id + ')';
    }
}
