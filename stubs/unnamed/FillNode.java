/*
 * Stand-in for Compose foundation's FillNode: the node of a fill modifier, its direction and the
 * fraction of the available space it takes (nothing is measured here, so both are only kept).
 */
package unnamed;

public final class FillNode extends ModifierNode {
    public FillDirection direction = FillDirection.Both;
    public float fraction = 1.0f;
}
