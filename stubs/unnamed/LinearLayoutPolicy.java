/*
 * Stand-in for Compose foundation's row and column measure policies (RowColumnMeasurePolicy, what
 * rowMeasurePolicy / columnMeasurePolicy answer): plain data, the arrangement along the main axis and the
 * alignment across it. Measuring is not rebuilt (the measure-policy setter has no work here), so measure
 * is never reached. (RowMeasurePolicy is left out of the build with the layout engine.)
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class LinearLayoutPolicy implements MeasurePolicy {
    public final boolean row;
    public final Object arrangement;
    public final Object alignment;

    public LinearLayoutPolicy(boolean row, Object arrangement, Object alignment) {
        this.row = row;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("layouts are not measured in this build");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinearLayoutPolicy && ((LinearLayoutPolicy) other).row == row
                && Objects.equals(((LinearLayoutPolicy) other).arrangement, arrangement)
                && Objects.equals(((LinearLayoutPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(row, arrangement, alignment);
    }
}
