/*
 * Measures and places an app bar from three children found by layout id: "navigationIcon",
 * "actionIcons" and "title". Both icon children are measured first, the title gets the width
 * remaining between them, and the bar's height comes from the title height, a minimum spacing and
 * an alignment offset. Actual placement is delegated to AppBarPlacement with the measured items,
 * title baseline and heights. Intrinsic widths sum the children, while intrinsic heights take the
 * tallest child but never less than the spacing.
 */
package unnamed;

import java.util.List;

public final class AppBarMeasurePolicy implements MeasureRules {
    /**
     * Read on every measure as a pixel offset added to the height; NaN is treated as 0.
     */
    public final FloatSource alignment;
    /**
     * Minimum height, converted to pixels through roundToPx.
     */
    public final float spacing;

    public AppBarMeasurePolicy(FloatSource alignment, float spacing) {
        this.alignment = alignment;
        this.spacing = spacing;
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope scope, List list, int width) {
        // Example: spacing rounding to 64 px with a tallest child of 40 returns 64; an empty list
        // returns just the spacing.
        int minHeight = scope.roundToPx(spacing);
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = ((LayoutMeasurable) list.get(0)).maxIntrinsicHeight(width);
            int last = list.size() - 1;
            for (int index = 1; index <= last; index++) {
                Integer next = ((LayoutMeasurable) list.get(index)).maxIntrinsicHeight(width);
                if (next.compareTo(max) > 0) {
                    max = next;
                }
            }
        }
        return Math.max(minHeight, max != null ? max.intValue() : 0);
    }

    @Override
    public final int minIntrinsicWidth(DensityScope scope, List list, int height) {
        int size = list.size();
        int sum = 0;
        for (int index = 0; index < size; index++) {
            sum += ((LayoutMeasurable) list.get(index)).minIntrinsicWidth(height);
        }
        return sum;
    }

    @Override
    public final MeasureOutcome measure(LayoutScope scope, List list, long constraints) {
        int size = list.size();
        int height = 0;
        // Each nested loop takes the first child with the wanted id; if any of the three ids is
        // missing, noSuchElement is raised instead of measuring.
        for (int navIndex = 0; navIndex < size; navIndex++) {
            LayoutMeasurable navigationMeasurable = (LayoutMeasurable) list.get(navIndex);
            if (ComposeSupport.areEqual(ComposeSupport.layoutId(navigationMeasurable), "navigationIcon")) {
                PlacedItem navigationIcon = navigationMeasurable.measure(ConstraintsOps.copy(constraints, 0, 0, 0, 0, 14));
                int actionsSize = list.size();
                for (int actionsIndex = 0; actionsIndex < actionsSize; actionsIndex++) {
                    LayoutMeasurable actionsMeasurable = (LayoutMeasurable) list.get(actionsIndex);
                    if (ComposeSupport.areEqual(ComposeSupport.layoutId(actionsMeasurable), "actionIcons")) {
                        PlacedItem actionIcons = actionsMeasurable.measure(ConstraintsOps.copy(constraints, 0, 0, 0, 0, 14));
                        // Width left for the title between the navigation and action icons
                        int titleMaxWidth;
                        // An unbounded max width is passed to the title as-is; otherwise the icon
                        // widths are subtracted and clamped at 0. Example: 400 − 48 − 96 = 256.
                        if (ConstraintsOps.maxWidth(constraints) == Integer.MAX_VALUE) {
                            titleMaxWidth = ConstraintsOps.maxWidth(constraints);
                        } else {
                            titleMaxWidth = ConstraintsOps.maxWidth(constraints) - navigationIcon.width - actionIcons.width;
                            if (titleMaxWidth < 0) {
                                titleMaxWidth = 0;
                            }
                        }
                        int titleSize = list.size();
                        for (int titleIndex = 0; titleIndex < titleSize; titleIndex++) {
                            LayoutMeasurable titleMeasurable = (LayoutMeasurable) list.get(titleIndex);
                            if (ComposeSupport.areEqual(ComposeSupport.layoutId(titleMeasurable), "title")) {
                                PlacedItem title = titleMeasurable.measure(ConstraintsOps.copy(constraints, 0, titleMaxWidth, 0, 0, 12));
                                AlignmentLine baseline = AlignmentLines.lastBaseline;
                                // Integer.MIN_VALUE means the title has no baseline, which is
                                // treated as 0.
                                int titleBaseline = title.alignmentPosition(baseline) != Integer.MIN_VALUE
                                        ? title.alignmentPosition(baseline) : 0;
                                float offset = this.alignment.value();
                                int offsetPx = Float.isNaN(offset) ? 0 : UiKit.roundToInt(offset);
                                int titleHeight = Math.max(scope.roundToPx(this.spacing), title.height);
                                // Unbounded height uses the title height; otherwise the offset is
                                // added and a negative sum leaves height at 0. Example: offset −20
                                // with titleHeight 64 gives 44, offset −80 gives 0.
                                if (ConstraintsOps.maxHeight(constraints) == Integer.MAX_VALUE) {
                                    height = titleHeight;
                                } else {
                                    int offsetHeight = offsetPx + titleHeight;
                                    if (offsetHeight >= 0) {
                                        height = offsetHeight;
                                    }
                                }
                                // The bar always takes the full max width of the constraints.
                                int layoutWidth = ConstraintsOps.maxWidth(constraints);
                                AppBarPlacement placement = new AppBarPlacement(navigationIcon, height, title, actionIcons,
                                        constraints, scope, this, titleBaseline, titleHeight);
                                return scope.layout(layoutWidth, height, EmptyMaps.empty, placement);
                            }
                        }
                        // Reached only when no child carries the "title" id.
                        Errors.noSuchElement("Collection contains no element matching the predicate.");
                        SharedLambda.unreachable();
                        return null;
                    }
                }
                Errors.noSuchElement("Collection contains no element matching the predicate.");
                SharedLambda.unreachable();
                return null;
            }
        }
        Errors.noSuchElement("Collection contains no element matching the predicate.");
        SharedLambda.unreachable();
        return null;
    }

    @Override
    public final int minIntrinsicHeight(DensityScope scope, List list, int width) {
        int minHeight = scope.roundToPx(spacing);
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = ((LayoutMeasurable) list.get(0)).minIntrinsicHeight(width);
            int last = list.size() - 1;
            for (int index = 1; index <= last; index++) {
                Integer next = ((LayoutMeasurable) list.get(index)).minIntrinsicHeight(width);
                if (next.compareTo(max) > 0) {
                    max = next;
                }
            }
        }
        return Math.max(minHeight, max != null ? max.intValue() : 0);
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope scope, List list, int height) {
        int size = list.size();
        int sum = 0;
        for (int index = 0; index < size; index++) {
            sum += ((LayoutMeasurable) list.get(index)).maxIntrinsicWidth(height);
        }
        return sum;
    }
}
