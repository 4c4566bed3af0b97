/*
 * Stand-in for Compose UI's GlobalPositionAwareModifierNode: a node told its coordinates when its
 * global position is known (the decompiled hook name is onFocusEnter).
 */
package unnamed;

public interface PositionAwareNode {
    void onFocusEnter(LayoutCoordinates coordinates);
}
