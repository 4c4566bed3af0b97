/*
 * A modifier element that holds four padding values and copies them into a PaddingNode, on
 * creation and on every update. The constructor rejects any negative side, and equality compares
 * the four sides with Dp.isEqual.
 */
package unnamed;

final class Padding extends ModifierNodeElement {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Non-short-circuit & tests all four sides, and NaN passes each test, so only a real
        // negative fails. For example, (4, -1, 0, 0) reaches checkFailed, while (4, NaN, 0, 0)
        // does not.
        if ((start >= 0.0f || Float.isNaN(start)) & (top >= 0.0f || Float.isNaN(top)) & (end >= 0.0f || Float.isNaN(end)) & (bottom >= 0.0f || Float.isNaN(bottom)) ? false : true) {
            Failures.checkFailed("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        Padding padding = obj instanceof Padding ? (Padding) obj : null;
        // Any object that is not a Padding, null included, gives false through the null from the
        // cast guard.
        return padding != null && Dp.isEqual(this.start, padding.start) && Dp.isEqual(this.top, padding.top) && Dp.isEqual(this.end, padding.end) && Dp.isEqual(this.bottom, padding.bottom);
    }

    @Override
    public final ModifierNode create() {
        PaddingNode node = new PaddingNode();
        node.start = start;
        node.top = top;
        node.end = end;
        node.bottom = bottom;
        // enforced is always true here, and update sets it again so a reused node keeps it.
        node.enforced = true;
        return node;
    }

    @Override
    public final int hashCode() {
        // Folds start, top, end and bottom in that order with factor 31, then adds
        // Boolean.hashCode(true) (1231) for the enforced flag, which never varies.
        return Boolean.hashCode(true) + ResourceUtils2.hashFloat(
                bottom,
                ResourceUtils2.hashFloat(
                        end,
                        ResourceUtils2.hashFloat(
                                top,
                                Float.hashCode(start) * 31,
                                31
                        ),
                        31
                ),
                31
        );
    }

    @Override
    public final void update(ModifierNode node) {
        PaddingNode paddingNode = (PaddingNode) node;
        paddingNode.start = start;
        paddingNode.top = top;
        paddingNode.end = end;
        paddingNode.bottom = bottom;
        paddingNode.enforced = true;
    }
}
