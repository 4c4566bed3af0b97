/*
 * Holds fourteen immutable layout and style values for a card as one value object, with equals and
 * hashCode covering every field. label and items must be non-null, because equals and hashCode
 * call methods on them directly; the two brushes may be null.
 */
package unnamed;

import java.util.List;

public final class CardStyleParams extends StyleParamsBase {
    public final List items;
    public final String label;
    public final int count;
    public final BrushSpec startBrush;
    public final float startOffset;
    public final BrushSpec endBrush;
    public final float endOffset;
    public final float topInset;
    public final int maxLines;
    public final int minLines;
    public final float leadingSpace;
    public final float trailingSpace;
    public final float topSpace;
    public final float bottomSpace;

    /**
     * The parameter order differs from the field order: label comes before items, and count is
     * third. Values are stored with no check, so maxLines below minLines, or a null label, is
     * accepted here; a null label only fails later, in equals or hashCode.
     */
    public CardStyleParams(String label, List items, int count, BrushSpec startBrush, float startOffset, BrushSpec endBrush, float endOffset, float topInset, int maxLines, int minLines, float leadingSpace, float trailingSpace, float topSpace, float bottomSpace) {
        this.label = label;
        this.items = items;
        this.count = count;
        this.startBrush = startBrush;
        this.startOffset = startOffset;
        this.endBrush = endBrush;
        this.endOffset = endOffset;
        this.topInset = topInset;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.leadingSpace = leadingSpace;
        this.trailingSpace = trailingSpace;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
    }

    /**
     * Requires the exact class rather than instanceof; the class is final, so the two agree. label
     * is checked first and items last, so the list comparison runs only after every cheaper field
     * matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                if (CardStyleParams.class == cls) {
                    CardStyleParams cardStyleParams = (CardStyleParams) obj;
                    // Float fields are compared with Float.compare, so NaN equals NaN and 0.0f
                    // differs from -0.0f, in step with hashCode.
                    if (this.label.equals(cardStyleParams.label) && ObjectUtils.areEqual(this.startBrush, cardStyleParams.startBrush) && Float.compare(this.startOffset, cardStyleParams.startOffset) == 0 && ObjectUtils.areEqual(this.endBrush, cardStyleParams.endBrush) && Float.compare(this.endOffset, cardStyleParams.endOffset) == 0 && Float.compare(this.topInset, cardStyleParams.topInset) == 0 && this.maxLines == cardStyleParams.maxLines && this.minLines == cardStyleParams.minLines && Float.compare(this.leadingSpace, cardStyleParams.leadingSpace) == 0 && Float.compare(this.trailingSpace, cardStyleParams.trailingSpace) == 0 && Float.compare(this.topSpace, cardStyleParams.topSpace) == 0 && Float.compare(this.bottomSpace, cardStyleParams.bottomSpace) == 0 && this.count == cardStyleParams.count && ObjectUtils.areEqual(this.items, cardStyleParams.items)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in a fixed order: label, items, start brush and offset,
     * end brush and offset, then insets, line limits and spacing, and count last with no further
     * multiply. A null brush adds 0. Every field that equals compares feeds in, so equal objects
     * hash alike.
     */
    @Override
    public final int hashCode() {
        int result = this.label.hashCode() * 31;
        int withItems = (this.items.hashCode() + result) * 31;
        BrushSpec startFill = this.startBrush;
        int withStart = MiscUtils.hashFloat(this.startOffset, (withItems + (startFill != null ? startFill.hashCode() : 0)) * 31, 31);
        BrushSpec endFill = this.endBrush;
        return Integer.hashCode(this.count) + MiscUtils.hashFloat(this.bottomSpace, MiscUtils.hashFloat(this.topSpace, MiscUtils.hashFloat(this.trailingSpace, MiscUtils.hashFloat(this.leadingSpace, MiscUtils.hashInt(this.minLines, MiscUtils.hashInt(this.maxLines, MiscUtils.hashFloat(this.topInset, MiscUtils.hashFloat(this.endOffset, (withStart + (endFill != null ? endFill.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
