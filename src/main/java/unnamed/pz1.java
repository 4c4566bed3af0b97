/*
 * material3 CircularProgressIndicator under its set-B name: a(modifier, color, strokeWidth, trackColor,
 * strokeCap, gapSize, composer, changed, defaults) emits a "Progress" node (nothing spins here).
 */
package unnamed;

public final class pz1 {
    private pz1() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            Composer composer, int changed, int defaults) {
        UiNodes.begin(composer, "Progress", modifier);
        UiNodes.end(composer);
    }
}
