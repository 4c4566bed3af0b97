/*
 * Stand-in for Compose UI's Outline: the outline a Shape gives for a size, known here by its bounding
 * rectangle (getBounds). ShapeHolder is its rectangle kind (Outline.Rectangle).
 */
package unnamed;

public abstract class ShapeOutline {
    public abstract PositionerResult getBounds();
}
