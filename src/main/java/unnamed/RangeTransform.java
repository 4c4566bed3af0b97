/*
 * Maps four arguments to a new selection span, with the behaviour chosen by kind. A non-zero kind
 * rebuilds the layout's previous selection, swapping in one end from the stored range. Kind zero
 * turns an offset into a span reaching toward one end of the text. That direction comes from the
 * stored range's handlesCrossed flag.
 */
package unnamed;

public final class RangeTransform implements QuadFunction {
    public final byte kind;

    public final SelectionSpan range;

    public RangeTransform(SelectionSpan range, byte kind) {

        this.kind = kind;

        this.range = range;
    }

    @Override
    public Object apply(
            Object sliderSpec,
            Object useRangeSlider,
            Object minimum,
            Object maximum
    ) {

        byte bKind = this.kind;

        // The third argument is unboxed but unused on this path, so only the layout and the two
        // flags matter.
        if (bKind != 0) {

            SelectionLayout layout = (SelectionLayout) sliderSpec;

            boolean selectStart = ((Boolean) useRangeSlider).booleanValue();

            ((Integer) minimum).intValue();

            boolean isPressed = ((Boolean) maximum).booleanValue();

            SelectionSpan previous = layout.previousSelection();

            SelectionSpan newSelection = null;

            // No previous selection yields null. Otherwise, selectStart takes range.start as the
            // new start, and the other case takes range.end as the new end. The fourth argument
            // picks which old anchor pairs with it and sets the span's crossed flag.
            if (previous != null) {

                SelectionAnchor startAnchor = previous.start;

                SelectionAnchor endAnchor = previous.end;

                if (selectStart) {

                    SelectionAnchor rangeStart = this.range.start;

                    if (isPressed) {

                        newSelection = new SelectionSpan(rangeStart, startAnchor, true);

                    } else {

                        newSelection = new SelectionSpan(rangeStart, endAnchor, false);
                    }

                } else {

                    SelectionAnchor rangeEnd = this.range.end;

                    if (isPressed) {

                        newSelection = new SelectionSpan(endAnchor, rangeEnd, true);

                    } else {

                        newSelection = new SelectionSpan(startAnchor, rangeEnd, false);
                    }
                }
            }

            return newSelection;
        }

        SelectableText progressState = (SelectableText) sliderSpec;

        boolean value = (Boolean) useRangeSlider;

        int value2 = (int) minimum;

        boolean value3 = (Boolean) maximum;

        // handlesCrossed overwrites the fourth argument. For an offset of 5 in a 12-character
        // text, the forward flag gives spanBetween(5, 12) when not crossed and spanBetween(5, 0)
        // when crossed.
        value3 = this.range.handlesCrossed;

        Object result;

        if (value) {

            if (value3) {

                result = progressState.spanBetween(value2, 0);

            } else {

                result = progressState.spanBetween(value2, progressState.layoutResult.layoutInput.text.content.length());
            }

        } else {

            if (value3) {

                result = progressState.spanBetween(progressState.layoutResult.layoutInput.text.content.length(), value2);

            } else {

                result = progressState.spanBetween(0, value2);
            }
        }

        return result;
    }
}
