/*
 * Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight): a modifier
 * element that asks its row or column for a share of the free space. Kept as data; nothing measures
 * it here.
 */
package unnamed;

public final class WeightModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        if (!(weight > 0.0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    /** base.then(this): the weight added to a chain (FillSpec(weight, fill).apply(base)). */
    public Modifier apply(Modifier base) {
        return base.then(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightModifier && ((WeightModifier) o).weight == weight && ((WeightModifier) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    @Override
    public String toString() {
        return "weight(" + weight + ", fill=" + fill + ')';
    }
}
