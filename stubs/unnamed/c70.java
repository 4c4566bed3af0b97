/*
 * c70: the DrawScope helpers TaskAction kinds 7, 8 and 10 call: Y draws a DrawSpec, u draws it with a
 * brush. Drawing is not rebuilt (see the Compose core stand-in): they draw nothing.
 */
package unnamed;

public final class c70 {
    private c70() {
    }

    public static void Y(DrawTarget target, DrawSpec spec, long topLeft, long size, float alpha, Object style, int mask) {
    }

    public static void u(DrawTarget target, y7 brush, DrawSpec spec, float alpha, Object style, int mask) {
    }
}
