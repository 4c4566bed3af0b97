/*
 * Stand-in for material3's Surface as the screens call it: render / surface(modifier, shape, color,
 * contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults) is the plain
 * Surface (Surfaces.render's "Surface" node); surface(onClick, modifier, enabled, shape, color,
 * contentColor, tonalElevation, border, interactionSource, content, composer, changed, defaults) is the
 * clickable Surface: the node carries onClick. Colours, shape and elevation are not drawn.
 */
package unnamed;

public final class SurfaceWidget {
    private SurfaceWidget() {
    }

    public static void render(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        UiNodes.begin(composer, "Surface", modifier);
        UiNodes.content(content, UiNodes.ROW_SCOPE, composer);
        UiNodes.end(composer);
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        render(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults);
    }

    public static void surface(Object onClick, Object modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, Object border, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        LayoutNode node = UiNodes.begin(composer, "Surface", modifier);
        node.onClick = onClick;
        UiNodes.content(content, UiNodes.ROW_SCOPE, composer);
        UiNodes.end(composer);
    }
}
