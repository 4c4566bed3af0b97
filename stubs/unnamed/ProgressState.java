/*
 * Stand-in for Compose foundation's Box measure policy (BoxMeasurePolicy): plain data, the content
 * alignment and whether the box hands its minimum size on to its children. Measuring is not rebuilt.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ProgressState implements MeasurePolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public ProgressState(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("layouts are not measured in this build");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProgressState && Objects.equals(((ProgressState) other).alignment, alignment)
                && ((ProgressState) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment) * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
