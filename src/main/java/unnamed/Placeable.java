/*
 * Holds a measured size and layout constraints, each packed into a long, and derives the clamped
 * width and height plus a centering offset whenever either changes.
 */
package unnamed;

public abstract class Placeable {

    /**
     * Width sits in the high 32 bits and height in the low 32; offset uses the same packing.
     */
    public long size;
    public long constraints;
    public long offset;
    public int width;
    public int height;

    public Placeable() {
        this.size = 0L;
        this.constraints = LayoutConstants.UnspecifiedPackedConstraints;
        this.offset = 0L;
    }

    public abstract int getIntrinsicSize(MeasureScope scope);

    public int getRawHeight() {
        return (int) (this.size & 0xFFFFFFFFL);
    }

    public int getRawWidth() {
        return (int) (this.size >> 32);
    }

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    /**
     * Clamps raw width and height into the constraint range, then centers, with offset set to half
     * the gap between clamped and raw size. For example, raw width 100 with max width 80 gives
     * width 80 and x offset -10. The low half is masked so a negative y does not spill into the x
     * bits.
     */
    public final void recalculate() {
        int initialWidth = (int) (this.size >> 32);
        int calculatedWidth = ResultUtils.coerceIn(initialWidth, Dimensions2.minWidth(this.constraints), Dimensions2.maxWidth(this.constraints));
        this.width = calculatedWidth;

        int initialHeight = (int) (this.size & 0xFFFFFFFFL);
        int calculatedHeight = ResultUtils.coerceIn(initialHeight, Dimensions2.minHeight(this.constraints), Dimensions2.maxHeight(this.constraints));
        this.height = calculatedHeight;

        this.offset = (((long) ((this.width - (int) (this.size >> 32)) / 2)) << 32) | (((long) ((this.height - (int) (this.size & 0xFFFFFFFFL)) / 2)) & 0xFFFFFFFFL);
    }

    public Object getParentData() {
        return null;
    }

    /**
     * Both setters recalculate only on a real change, so repeating the same value does no work.
     */
    public final void setSize(long newSize) {
        if (!LongEquality.equal(this.size, newSize)) {
            this.size = newSize;
            recalculate();
        }
    }

    public final void setConstraints(long newConstraints) {
        if (!Dimensions2.equal(this.constraints, newConstraints)) {
            this.constraints = newConstraints;
            recalculate();
        }
    }
}
