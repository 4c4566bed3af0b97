/*
 * Stand-in for material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation)
 * { content }: a "Surface" container node composing its content. Colours, shape and elevations are not
 * drawn here.
 */
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void render(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Group content, Composer composer, int changed, int defaults) {
        UiNodes.begin(composer, "Surface", modifier);
        content.invoke(composer, 0);
        UiNodes.end(composer);
    }
}
