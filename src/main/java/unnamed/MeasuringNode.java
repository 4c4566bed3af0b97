/*
 * Contract for nodes that measure one child within long-valued constraints.
 */
package unnamed;

public interface MeasuringNode extends DensityScope {

    LayoutResult measure(MeasuringScope scope, MeasuredChild child, long constraints);


}
