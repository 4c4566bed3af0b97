/*
 * Records one paragraph with its character range, line range and top and bottom positions. The
 * helpers move positioner results by top in y, shift packed ranges by startIndex, and turn offsets
 * into paragraph-local values through clamping.
 */
package unnamed;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph,
                         int startIndex,
                         int endIndex,
                         int startLineIndex,
                         int endLineIndex,
                         float top,
                         float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // The offset is packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    public final PositionerResult applyTop(PositionerResult result) {
        // Only y moves: x is 0.0f, so e.g. top 120 translates the result by +120 in y.
        return result.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
    }

    public final PositionerResult applyNegatedTop(PositionerResult result) {
        float offset = -this.top;
        // The mask stops a negative offset's sign bits from spreading into the high x half; e.g.
        // top 120 gives -120.0f, whose int bits are negative.
        return result.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL);
    }

    // Shifts a packed (start, end) range by this paragraph's start index.
    public final long shiftRange(long j, boolean shiftBreak) {
        // When shiftBreak is set a ZERO range stays ZERO; otherwise both ends gain startIndex,
        // e.g. (2,5) in a paragraph starting at 40 becomes (42,45).
        return (shiftBreak && TextOffsets.areEqual(j, TextOffsets.ZERO)) ? TextOffsets.ZERO : IoStats.TextRangeInternal(this.startIndex + ((int) (j >> 32)), this.startIndex + ((int) (j & 4294967295L)));
    }

    public final int clampLine(int i) {
        int i2 = this.startIndex;
        // coerceIn bounds the offset with startIndex and endIndex before startIndex is subtracted,
        // so start 40 and end 60 map 75 to 20 and 10 to 0.
        return ResultUtils.coerceIn(i, i2, this.endIndex) - i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphInfo)) return false;
        ParagraphInfo that = (ParagraphInfo) other;
        // The paragraph is compared by reference.
        if (paragraph != that.paragraph) return false;
        if (startIndex != that.startIndex) return false;
        if (endIndex != that.endIndex) return false;
        if (startLineIndex != that.startLineIndex) return false;
        if (endLineIndex != that.endLineIndex) return false;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f.
        if (Float.compare(top, that.top) != 0) return false;
        if (Float.compare(bottom, that.bottom) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null paragraph throws NullPointerException here.
        int result = paragraph.hashCode() * 31;
        result = ResourceUtils2.mixInt(startIndex, result, 31);
        result = ResourceUtils2.mixInt(endIndex, result, 31);
        result = ResourceUtils2.mixInt(startLineIndex, result, 31);
        result = ResourceUtils2.mixInt(endLineIndex, result, 31);
        result = ResourceUtils2.mixFloat(top, result, 31);
        return Float.hashCode(bottom) + result;
    }

    @Override
    public final String toString() {
        return "ParagraphInfo(paragraph=" + paragraph + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ", startLineIndex=" + startLineIndex + ", endLineIndex=" + endLineIndex + ", top=" + top + ", bottom=" + bottom + ")";
    }
}
