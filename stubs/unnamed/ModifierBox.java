/*
 * Stand-in for Compose foundation's Box(modifier) with no content (layout(modifier, composer, changed)):
 * an empty box node, as EffectUtils.render emits it. Other names of it: ModifierContent.render.
 */
package unnamed;

public class ModifierBox {
    ModifierBox() {
    }

    public static void layout(Object modifier, Composer composer, int changed) {
        EffectUtils.render(modifier, composer, changed);
    }
}
