/*
 * An outline shape defined by one bounds rectangle, with equality and hash taken from that
 * rectangle.
 */
package unnamed;

public final class ShapeHolder extends ShapeOutline {

    public final PositionerResult bounds;

    public ShapeHolder(PositionerResult bounds) {
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two holders are equal when their bounds are equal, even if they are different
            // instances.
            return (obj instanceof ShapeHolder) && this.bounds.equals(((ShapeHolder) obj).bounds);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public final PositionerResult getBounds() {
        return this.bounds;
    }
}
