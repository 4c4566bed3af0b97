/*
 * Stand-in for Compose foundation's Selection: the start and end anchors of a text selection and
 * reversed (handlesCrossed: the start lies after the end). copy takes kotlin's default mask: bit 1
 * keeps start, bit 2 end, bit 4 reversed.
 */
package unnamed;

public final class DateRange2 {
    public final DateBound start;
    public final DateBound end;
    public final boolean reversed;

    public DateRange2(DateBound start, DateBound end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }

    public static DateRange2 copy(DateRange2 range, DateBound start, DateBound end, boolean reversed, int mask) {
        return new DateRange2((mask & 1) != 0 ? range.start : start, (mask & 2) != 0 ? range.end : end,
                (mask & 4) != 0 ? range.reversed : reversed);
    }
}
