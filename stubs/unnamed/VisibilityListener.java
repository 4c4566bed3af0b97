/*
 * Stand-in for Compose UI's focus listener of the autofill manager: told when focus moves from one node
 * (its ViewRef) to another; either may be null.
 */
package unnamed;

public interface VisibilityListener {
    void onVisibilityChanged(ViewRef from, ViewRef to);
}
