/*
 * Stand-in for Compose UI's NodeCoordinator: the LayoutCoordinates (PageRecord) of one layout node's
 * modifier chain, as far as the bring-into-view node (DeferredRecordLoader) reads it. The stand-in
 * Compose does not lay out, so it makes no coordinator; a renderer would subclass this.
 * Other names: NodeCoordinator, StateValue (CalendarEventJob kind 0: the child's coordinates).
 */
package unnamed;

public abstract class LayoutCoordinator implements PageRecord {
    /** The last modifier node of the chain this coordinator lays out (Compose's tail). */
    public abstract ModifierNode tailNode();

    /**
     * The bounds of source's layout, mapped into this coordinator's space (Compose's
     * localBoundingBoxOf); clipBounds clips them to the layouts in between.
     */
    public abstract PositionerResult boundingBoxOf(LayoutCoordinator source, boolean clipBounds);
}
