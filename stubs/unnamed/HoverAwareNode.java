/*
 * Stand-in for Compose UI's Modifier.Node auto-invalidation hook as a node interface: whether the
 * node is invalidated whenever its element is updated.
 */
package unnamed;

public interface HoverAwareNode {
    boolean shouldAutoInvalidate();
}
