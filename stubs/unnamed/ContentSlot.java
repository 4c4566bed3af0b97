/*
 * Stand-in for a Compose modifier element that is also a content slot: FunctionWrapper (Compose's
 * ComposedModifier) is one. render(changed, composer) composes the slot's own content; an element
 * with no content of its own (a composed modifier) adds nothing.
 */
package unnamed;

public interface ContentSlot extends Modifier {
    default void render(int changed, Composer composer) {
    }
}
