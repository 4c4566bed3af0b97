/*
 * Stand-in for Compose UI's LayoutAwareModifierNode as far as DeferredRecordLoader implements it:
 * onPlaced is called with the node's coordinates after its layout node has been placed.
 */
package unnamed;

public interface PlacementAware {
    void onPlaced(PageRecord coordinates);
}
