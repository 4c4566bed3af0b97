/*
 * jp1: set A's name of Compose's Placeable.PlacementScope as TaskAction kinds 6 and 26 use it: T rounds
 * dp to pixels, i and k place at x, y (relative to the layout direction, and with a layer), m places at a
 * packed offset (x in the high 32 bits).
 */
package unnamed;

public class jp1 {
    public float density = 1.0f;

    public int T(float dp) {
        return Math.round(dp * density);
    }

    public static void i(jp1 scope, kp1 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }

    public static void k(jp1 scope, kp1 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }

    public static void m(jp1 scope, kp1 placeable, long offset) {
        placeable.x = (int) (offset >> 32);
        placeable.y = (int) offset;
    }
}
