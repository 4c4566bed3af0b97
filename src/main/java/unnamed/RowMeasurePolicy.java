/*
 * Measures and places children in a horizontal row, using an arrangement for spacing and x
 * positions and a vertical alignment. measure unpacks the constraint bounds, rounds the spacing to
 * pixels and passes them, with this policy and an empty placeable array, to
 * RowLayout.measureRowColumn. The other overrides supply the row-specific pieces: width as the
 * main size, height as the cross size, positions from the arrangement, and a layout result backed
 * by RowPlacement. The intrinsic methods estimate size without measuring: widths add up the
 * children along the row, while heights share the available width between fixed and weighted
 * children.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements LayoutPolicy, RowColumnPolicy {
    /**
     * Supplies the gap between children and the x positions; equals and hashCode both depend on
     * it.
     */
    public final HorizontalArrangement horizontalArrangement;
    /**
     * equals compares it null-tolerantly, but hashCode reads its bias directly, so it must be
     * non-null there.
     */
    public final VerticalAlignment verticalAlignment;

    @Override
    public final int measuredHeight(PlaceableItem placeable) {
        return placeable.height;
    }

    @Override
    public final int measuredWidth(PlaceableItem placeable) {
        return placeable.width;
    }

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        // The spacing is rounded to whole pixels once, and the packed constraints are split into
        // their min and max width and height.
        return RowLayout.measureRowColumn(this, Dimensions2.minWidth(constraints), Dimensions2.minHeight(constraints), Dimensions2.maxWidth(constraints), Dimensions2.maxHeight(constraints), scope.roundToPx(this.horizontalArrangement.getSpacing()), scope, measurables, new PlaceableItem[measurables.size()], measurables.size());
    }

    @Override
    public final LayoutResult measureChildren(PlaceableItem[] placeables, LayoutScope scope, int[] positions, int width, int height) {
        // Lays out at the given size with no alignment lines; RowPlacement gets the placeables,
        // this policy, the row height and the computed positions.
        return scope.layout(width, height, NoAlignmentLines.INSTANCE, new RowPlacement(placeables, this, height, positions));
    }

    @Override
    public final void placeChildren(int totalWidth, LayoutScope scope, int[] sizes, int[] outPositions) {
        // The layout direction is passed so that the arrangement can take it into account when
        // filling outPositions.
        this.horizontalArrangement.arrange(scope, totalWidth, sizes, scope.getLayoutDirection(), outPositions);
    }

    // Cross-axis intrinsic: fixed children take their widths first, weighted children share the rest.
    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int availableWidth) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Gaps between n children are reserved first, capped at the available width; for example,
        // 3 children with 8 px spacing and 100 px available reserve 16 px.
        int usedWidth = Math.min((measurables.size() - 1) * spacing, availableWidth);
        int size = measurables.size();
        int maxHeight = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = (MeasurableChild) measurables.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight == 0.0F) {
                // Integer.MAX_VALUE means unbounded and is kept as is instead of being subtracted
                // from; otherwise the child gets what is left after the gaps and earlier fixed
                // children, which never drops below 0 because each child is clipped to it.
                int remaining = availableWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableWidth - usedWidth;
                // A fixed child takes its natural width, clipped to the remaining space, and its
                // height is asked at that width.
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedWidth += childWidth;
                maxHeight = Math.max(maxHeight, child.minIntrinsicHeight(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (availableWidth == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Width per unit of weight is the leftover width divided by the total weight; 100 px
            // available, 40 px used and a total weight of 3 give round(60 / 3) = 20.
            weightUnitSpace = Math.round(Math.max(availableWidth - usedWidth, 0) / totalWeight);
        }
        for (int index = 0; index < size; index++) {
            MeasurableChild child = (MeasurableChild) measurables.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0.0F) {
                // Each weighted child is asked for its height at its share (weight 2 × 20 = 40 px)
                // or unbounded when the row is unbounded.
                maxHeight = Math.max(maxHeight, child.minIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return maxHeight;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int availableWidth) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int usedWidth = Math.min((measurables.size() - 1) * spacing, availableWidth);
        int size = measurables.size();
        int maxHeight = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = (MeasurableChild) measurables.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight == 0.0F) {
                int remaining = availableWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableWidth - usedWidth;
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedWidth += childWidth;
                // Same width sharing as minIntrinsicHeight, but each child reports its max
                // intrinsic height.
                maxHeight = Math.max(maxHeight, child.maxIntrinsicHeight(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (availableWidth == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(availableWidth - usedWidth, 0) / totalWeight);
        }
        for (int index = 0; index < size; index++) {
            MeasurableChild child = (MeasurableChild) measurables.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0.0F) {
                maxHeight = Math.max(maxHeight, child.maxIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return maxHeight;
    }

    // Main-axis intrinsic: fixed widths plus the largest weighted width scaled to the total weight.
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int availableHeight) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int maxWeightedWidth = 0;
        int fixedWidth = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = (MeasurableChild) measurables.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            // Every child is asked at the given height; weighted children are then scaled to width
            // per unit of weight.
            int childWidth = child.maxIntrinsicWidth(availableHeight);
            if (weight == 0.0F) {
                fixedWidth += childWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                // Width per unit of weight that this child needs in order to fit; 30 px at weight
                // 2 needs 15 px per unit.
                maxWeightedWidth = Math.max(maxWeightedWidth, Math.round(childWidth / weight));
            }
        }
        // Giving every weight unit the largest per-unit width makes every weighted child fit;
        // per-unit 15, total weight 3 and 20 px fixed give 45 + 20 = 65.
        int contentWidth = Math.round(maxWeightedWidth * totalWeight) + fixedWidth;
        // Spacing is added n − 1 times without a cap; 3 children with 8 px spacing add 16, for 81
        // in the example above.
        return (measurables.size() - 1) * spacing + contentWidth;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int availableHeight) {
        int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int maxWeightedWidth = 0;
        int fixedWidth = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = (MeasurableChild) measurables.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            // Same calculation as maxIntrinsicWidth, but using each child's min intrinsic width.
            int childWidth = child.minIntrinsicWidth(availableHeight);
            if (weight == 0.0F) {
                fixedWidth += childWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedWidth = Math.max(maxWeightedWidth, Math.round(childWidth / weight));
            }
        }
        int contentWidth = Math.round(maxWeightedWidth * totalWeight) + fixedWidth;
        return (measurables.size() - 1) * spacing + contentWidth;
    }

    @Override
    public final long createConstraints(int width, int height, int maxOrMin, boolean largest) {
        // Both branches pass width, height, 0 and maxOrMin in the same order; the largest flag
        // only chooses between ConstraintsFactory.create and WidgetUpdater.prioritizedConstraints.
        if (!largest) {
            return ConstraintsFactory.create(width, height, 0, maxOrMin);
        }
        return WidgetUpdater.prioritizedConstraints(width, height, 0, maxOrMin);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when the arrangements are equal and the alignments compare equal through
        // ObjectUtils.equal.
        if (this != other) {
            if (other instanceof RowMeasurePolicy) {
                if (this.horizontalArrangement.equals(((RowMeasurePolicy) other).horizontalArrangement)) {
                    if (ObjectUtils.equal(this.verticalAlignment, ((RowMeasurePolicy) other).verticalAlignment)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the alignment's bias enters the hash, so alignments with the same bias hash alike.
        return (this.horizontalArrangement.hashCode() * 31) + Float.hashCode(this.verticalAlignment.bias);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
