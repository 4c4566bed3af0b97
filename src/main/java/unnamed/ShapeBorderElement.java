/*
 * Modifier element that produces and refreshes a FillNode, with the configured direction and a
 * fraction fixed at 1.0. Two elements are equal when their directions match, and hashCode is
 * consistent with that. create builds a node on first use, and update reconfigures an existing
 * node instead of replacing it.
 */
package unnamed;

final class ShapeBorderElement extends ModifierNodeElement {
    public final FillDirection direction;

    public ShapeBorderElement(FillDirection direction) {
        this.direction = direction;
    }

    @Override
    public final ModifierNode create() {
        FillNode fillNode = new FillNode();
        fillNode.direction = this.direction;
        fillNode.fraction = 1.0f;
        return fillNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShapeBorderElement) {
            FillDirection otherDirection = ((ShapeBorderElement) obj).direction;
            if (this.direction == otherDirection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fraction is constant, so only the direction varies the hash. Equal elements always
        // hash alike.
        return Float.hashCode(1.0f) + (this.direction.hashCode() * 31);
    }

    @Override
    public final void update(ModifierNode interopHost) {
        // Both fields are rewritten, so a reused node ends up identical to a freshly created one.
        FillNode fillNode = (FillNode) interopHost;
        fillNode.direction = this.direction;
        fillNode.fraction = 1.0f;
    }
}
