/*
 * Stand-in for the block Compose's two-dimensional focus search hands to searchBeyondBounds
 * (generateAndSearchChildren): when the active focus target changed meanwhile the search stops (true);
 * otherwise it searches target's children again, with the items the layout added. A find is final; a
 * miss is final too, since no beyond-bounds layout on the host adds items (hasMoreContent is false).
 */
package unnamed;

public final class FocusSearchCallback implements OneArgFunction {
    public final FocusTarget active;
    public final FocusTarget target;
    public final PositionerResult rect;
    public final int direction;
    public final OneArgFunction onFound;

    public FocusSearchCallback(FocusTarget active, FocusTarget target, PositionerResult rect, int direction, OneArgFunction onFound) {
        this.active = active;
        this.target = target;
        this.rect = rect;
        this.direction = direction;
        this.onFound = onFound;
    }

    @Override
    public Object invoke(Object scope) {
        androidx.compose.ui.node.Owner owner = NodeHelpers.requireOwner(target);
        if (owner instanceof AnimatedView && ((AnimatedView) owner).getFocusOwner().activeTarget() != active) {
            return Boolean.TRUE;
        }
        return FocusAndComposeUtils.searchChildrenForFocus(direction, onFound, target, rect);
    }
}
