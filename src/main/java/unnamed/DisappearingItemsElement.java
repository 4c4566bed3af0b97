/*
 * Modifier element that ties an ItemAnimator to a DisappearingItemsNode. create builds a node that
 * holds the element's animator, and update moves a different animator onto an existing node.
 * Equality and hash code depend only on the animator, so two elements with equal animators count
 * as the same element.
 */
package unnamed;

final class DisappearingItemsElement extends ModifierNodeElement {
    public final ItemAnimator animator;

    public DisappearingItemsElement(ItemAnimator itemAnimator) {
        this.animator = itemAnimator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsElement)) {
            return false;
        }
        DisappearingItemsElement disappearingItemsElement = (DisappearingItemsElement) obj;
        if (!ObjectUtils.areEqual((Object) this.animator, (Object) disappearingItemsElement.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        DisappearingItemsNode disappearingItemsNode = new DisappearingItemsNode();
        disappearingItemsNode.animator = this.animator;
        return disappearingItemsNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) modifierNode;
        ItemAnimator itemAnimator = disappearingItemsNode.animator;
        ItemAnimator itemAnimator2 = this.animator;
        // The swap happens only when the animators differ and the node's state holder is attached;
        // otherwise the node keeps its current animator. The old animator is stopped and its
        // target cleared before the new one is stored, so the old animator no longer points at
        // this node.
        if (!ObjectUtils.areEqual((Object) itemAnimator, (Object) itemAnimator2) && disappearingItemsNode.stateHolder.isAttached) {
            ItemAnimator itemAnimator3 = disappearingItemsNode.animator;
            itemAnimator3.stop();
            itemAnimator3.target = null;
            disappearingItemsNode.animator = itemAnimator2;
            itemAnimator2.target = disappearingItemsNode;
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}
