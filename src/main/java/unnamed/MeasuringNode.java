/*
 * Contract for nodes that measure one child within long-valued constraints.
 */
package unnamed;

public interface MeasuringNode extends DensityScope {

    LayoutResult measure(LayoutScope scope, Measurable child, long constraints);

    @Override
    default float getDensity() {
        return 1f;
    }

    @Override
    default float getFontScale() {
        return 1f;
    }

    default int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }


}
