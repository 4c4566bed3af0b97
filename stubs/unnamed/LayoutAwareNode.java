/*
 * Stand-in for Compose UI's LayoutAwareModifierNode: a node told when it is placed.
 */
package unnamed;

public interface LayoutAwareNode {
    void onPlaced(LayoutCoordinates coordinates);
}
