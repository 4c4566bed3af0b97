/*
 * Stand-in for Compose material's Icon(imageVector, contentDescription = null, modifier, tint): emits an
 * "Icon" node carrying the vector's name; nothing is drawn.
 */
package unnamed;

public final class Borders {
    private Borders() {
    }

    public static void draw(ImageVector icon, Modifier modifier, long tint, Composer composer, int changed) {
        LayoutNode node = UiNodes.begin(composer, "Icon", modifier);
        node.text = icon == null ? null : icon.name;
        UiNodes.end(composer);
    }
}
