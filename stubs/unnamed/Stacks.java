/*
 * Stand-in for Compose UI's node-walk helper MutableVector<Modifier.Node>?.pop(): the last entry of the
 * stack, removed, or null when there is no stack or it is empty.
 */
package unnamed;

public final class Stacks {
    private Stacks() {
    }

    public static ModifierNode pop(MutableVector stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
