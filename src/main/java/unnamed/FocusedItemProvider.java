/*
 * Returns, on each call, either the owner's state or a rectangle for the focused item, depending
 * on the kind byte fixed at construction.
 */
package unnamed;

public final class FocusedItemProvider implements ComposableFunction {
    public final byte kind;
    public final FocusHolder owner;

    public FocusedItemProvider(FocusHolder focusHolder, byte b) {
        this.kind = b;
        this.owner = focusHolder;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke() {
        // Kind 0 returns owner.state; any other value yields a FloatRect or null.
        switch (this.kind) {
            case 0:
                return this.owner.state;
            default:
                FocusableNode focusTargetNode = this.owner.focusTarget;
                FloatRect focusRect = null;
                // Null when the node is detached or when its focus state's a() is false. If b()
                // holds, the node's own rect is used. Otherwise the focus owner's active node is
                // measured against this node's coordinates, which also gives null when no node is
                // active.
                if (!((InteropHost) focusTargetNode).node.attached) {
                    return null;
                }
                sg0 focusState = focusTargetNode.getFocusState();
                if (!focusState.a()) {
                    return null;
                }
                if (focusState.b()) {
                    focusRect = focusTargetNode.focusRect(null);
                } else {
                    FocusableNode activeNode = ((kg0) ((ViewReflectionCache) ComposeRuntime.ownerOf(focusTargetNode)).getFocusOwner()).f();
                    if (activeNode != null) {
                        focusRect = activeNode.focusRect(ComposeRuntime.coordinatesOf(focusTargetNode));
                    }
                }
                return focusRect;
        }
    }
}
