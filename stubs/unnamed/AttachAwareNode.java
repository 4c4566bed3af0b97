/*
 * Stand-in for Compose UI's ObserverModifierNode: a node told when what it read during layout
 * changed (onLayoutChanged, Compose's onObservedReadsChanged).
 */
package unnamed;

public interface AttachAwareNode {
    void onLayoutChanged();
}
