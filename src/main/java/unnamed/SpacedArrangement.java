/*
 * Compose foundation's Arrangement.SpacedAligned (Arrangement.spacedBy(space, alignment)): plain data for
 * a row or column, the gap between children in dp and the function that places the group when the
 * children leave room (alignment(freeSpace, layoutDirection) -> offset, a Function2; null leaves them at
 * the start). arrange writes each child's position along the main axis. Built as
 * new SpacedArrangement(dp, alignmentLambda). Other names of the same shape in other files (by the map,
 * not joined here): qc, rd, Spacing, SpacingValue, PaddingValue, StrokeSpec.
 */
package unnamed;

import java.util.Objects;

public final class SpacedArrangement {
    public final float space;
    public final Object alignment;
    public final boolean rtlMirror;

    public SpacedArrangement(float space, Object alignment) {
        this(space, true, alignment);
    }

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    /** The gap between children, in dp. */
    public float getSpacing() {
        return space;
    }

    public float getSpace() {
        return space;
    }

    /** Horizontal arrangement: positions of children of the given sizes in totalSize px. */
    public void arrange(DensityScope density, int totalSize, int[] sizes, Object layoutDirection, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density == null ? Math.round(space) : density.roundToPx(space);
        boolean reversed = rtlMirror && layoutDirection != null && "Rtl".equals(String.valueOf(layoutDirection));
        int occupied = 0;
        int lastSpace = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reversed ? sizes.length - 1 - i : i;
            outPositions[index] = Math.min(occupied, totalSize - sizes[index]);
            lastSpace = Math.min(spacePx, totalSize - outPositions[index] - sizes[index]);
            occupied = outPositions[index] + sizes[index] + lastSpace;
        }
        occupied -= lastSpace;
        if (alignment instanceof kotlin.jvm.functions.Function2 && occupied < totalSize) {
            Object offset = ((kotlin.jvm.functions.Function2) alignment).invoke(totalSize - occupied, layoutDirection);
            int groupPosition = offset instanceof Number ? ((Number) offset).intValue() : 0;
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += groupPosition;
            }
        }
    }

    /** Vertical arrangement: as the horizontal one, top to bottom. */
    public void arrange(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, null, outPositions);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement other = (SpacedArrangement) o;
        return space == other.space && rtlMirror == other.rtlMirror
                && (alignment == null ? other.alignment == null
                        : other.alignment != null && alignment.getClass() == other.alignment.getClass());
    }

    @Override
    public int hashCode() {
        return Objects.hash(space, rtlMirror, alignment == null ? null : alignment.getClass());
    }

    @Override
    public String toString() {
        return "Arrangement.spacedBy(" + space + ".dp)";
    }
}
