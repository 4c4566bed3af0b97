/*
 * Stand-in for material3's Icon(painter, contentDescription, modifier, tint): emits an "Icon" node
 * (its text is the content description when there is one). The decompiled call passes (painter,
 * modifier, tint, composer, changed), without a description.
 */
package unnamed;

public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(Painter painter, Modifier modifier, long tint, Composer composer, int changed) {
        LayoutNode node = UiNodes.begin(composer, "Icon", modifier);
        node.text = null;
        UiNodes.end(composer);
    }
}
