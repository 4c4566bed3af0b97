/*
 * Holds one labeled series: an origin, a width and height, x and y scales, a rotation, a list of
 * points and an extra list, all fixed at construction. Equality and hashing cover every field, and
 * iteration hands the whole series to a new ChartSeriesIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChartSeries extends ChartElement implements Iterable, MappedMarker {
    /**
     * Compared with its own equals and hashed directly, so it must be non-null; the reference is
     * final but the list's contents can still change.
     */
    public final ArrayList extras;
    public final float height;
    public final String label;
    public final float originX;
    public final float originY;
    public final List points;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float width;

    /**
     * Both lists are stored by reference, so changing either one afterwards changes this series'
     * equality and hash.
     */
    public ChartSeries(String label, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation, List points, ArrayList extras) {
        this.label = label;
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.points = points;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ChartSeries)) {
            return false;
        }
        ChartSeries chartSeries = (ChartSeries) other;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
        // -0.0f, in step with hashCode. extras must be non-null.
        return EqualityUtils.areEqual(this.label, chartSeries.label) && Float.compare(this.originX, chartSeries.originX) == 0 && Float.compare(this.originY, chartSeries.originY) == 0 && Float.compare(this.width, chartSeries.width) == 0 && Float.compare(this.height, chartSeries.height) == 0 && Float.compare(this.scaleX, chartSeries.scaleX) == 0 && Float.compare(this.scaleY, chartSeries.scaleY) == 0 && Float.compare(this.rotation, chartSeries.rotation) == 0 && EqualityUtils.areEqual(this.points, chartSeries.points) && this.extras.equals(chartSeries.extras);
    }

    @Override
    public int hashCode() {
        int hashCode = this.label.hashCode() * 31;
        // Starts from the label hash times 31 and folds each float in through
        // CommonUtils.hashFloat with multiplier 31, originX first and rotation last, the same
        // order equals checks them.
        int b = CommonUtils.hashFloat(this.rotation, CommonUtils.hashFloat(this.scaleY, CommonUtils.hashFloat(this.scaleX, CommonUtils.hashFloat(this.height, CommonUtils.hashFloat(this.width, CommonUtils.hashFloat(this.originY, CommonUtils.hashFloat(this.originX, hashCode, 31), 31), 31), 31), 31), 31), 31);
        // Hashing dereferences label and points, unlike equals, so both must be non-null here.
        return this.extras.hashCode() + ((this.points.hashCode() + b) * 31);
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return new ChartSeriesIterator(this);
    }
}
