/*
 * Another name of ModifierBox (Compose's Box(modifier) with no content), called as render.
 */
package unnamed;

public final class ModifierContent extends ModifierBox {
    private ModifierContent() {
    }

    public static void render(Object modifier, Composer composer, int changed) {
        layout(modifier, composer, changed);
    }
}
