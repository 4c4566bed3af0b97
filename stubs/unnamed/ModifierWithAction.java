/*
 * Stand-in for Compose UI's ComposedModifier-like element that carries a block (what
 * ComposeHelpers.createEmptyModifier makes): the block travels with the chain; nothing reads it here.
 */
package unnamed;

public final class ModifierWithAction implements Modifier {
    public final TwoArgFunction block;

    public ModifierWithAction(TwoArgFunction block) {
        this.block = block;
    }
}
