package unnamed;

import java.io.EOFException;
import java.util.ArrayList;

public final class HeaderReader {
    public Object source;
    public long offset;

    public HeaderReader(long j, Orientation orientation) {
        this.source = orientation;
        this.offset = j;
    }

    public HeaderReader(Orientation orientation, int i) {
        // When bit 0 of i is set, the orientation is dropped. The offset starts at zero.
        this(0L, (i & 1) != 0 ? null : orientation);
    }

    // Adds the delta to the accumulated offset. Once its length (no orientation) or its component along the
    // orientation reaches the bound, returns the offset adjusted by the bound; otherwise the unspecified offset.
    public static long settleOffset(HeaderReader r, long d, float bound) {
        r.offset = TimestampBox.plus(r.offset, d);
        float mag;
        if ((Orientation) r.source == null) {
            mag = TimestampBox.magnitude(r.offset);
        } else {
            mag = Math.abs(r.axisComponent(r.offset));
        }
        // A zero magnitude never settles, even with a bound of zero.
        if (mag > 0f && mag >= bound) {
            long dir;
            if ((Orientation) r.source == null) {
                float v = TimestampBox.magnitude(r.offset);
                float xf = Float.intBitsToFloat((int)(r.offset >> 32)) / v;
                float yf = Float.intBitsToFloat((int)(r.offset & 0xFFFFFFFFL)) / v;
                long vec = ((long) Float.floatToRawIntBits(xf) << 32) | (Float.floatToRawIntBits(yf) & 0xFFFFFFFFL);
                dir = TimestampBox.limitedOffset(bound, vec);
                return TimestampBox.offsetFrom(r.offset, dir);
            }
            float sign = Math.signum(r.axisComponent(r.offset));
            // Example: Horizontal, x = 5, bound 2 gives sign 1 and clamped 3. y is kept as it is.
            float clamped = r.axisComponent(r.offset) - sign * bound;
            if ((Orientation) r.source == Orientation.Horizontal) {
                float fixed = Float.intBitsToFloat((int)(r.offset & 0xFFFFFFFFL));
                long packed = ((long) Float.floatToRawIntBits(clamped) << 32) | (Float.floatToRawIntBits(fixed) & 0xFFFFFFFFL);
                dir = packed;
            } else {
                float fixed = Float.intBitsToFloat((int)(r.offset >> 32));
                long packed = (((long) Float.floatToRawIntBits(fixed)) << 32) | (Float.floatToRawIntBits(clamped) & 0xFFFFFFFFL);
                dir = packed;
            }
            return dir;
        }
        // Below the bound the accumulated offset is kept for the next call.
        return 9205357640488583168L;
    }

    // Component of the packed offset along the orientation: the high 32 bits for Horizontal, else the low 32 bits.
    public float axisComponent(long offset) {
        long low;
        if ((Orientation) this.source == Orientation.Horizontal) {
            low = offset >> 32;
        } else {
            low = offset & 0xFFFFFFFFL;
        }
        return Float.intBitsToFloat((int) low);
    }

    // Reads header lines up to a blank line, lowering the remaining limit by each line's length; each line is split
    // at the first colon after its first character into a name and a trimmed value.
    public Headers readHeaders() throws EOFException {
        ArrayList namesAndValues = new ArrayList(20);
        String line;
        // The remaining limit is passed to each read. A blank line ends the headers.
        while ((line = ((ResponseSource) this.source).readUtf8LineStrict(this.offset)).length() != 0) {
            // The limit drops by the line's character count.
            this.offset = (- ((long)line.length())) + this.offset;
            // The search starts at index 1, so a leading colon is never the separator.
            int index = StringUtils.indexOfChar(line, ':', 1, 4);
            if (index != -1) {
                String string = line.substring(0, index);
                String string2 = line.substring(index += 1);
                namesAndValues.add(string);
                namesAndValues.add(StringUtils.trim(string2).toString());
                continue;
            }
            // 58 is ':'. Example: ":x" gives name "" and value "x". A line with no colon at all,
            // such as "abc", gives name "" and value "abc".
            if (line.charAt(0) == 58) {
                String string = line.substring(1);
                namesAndValues.add("");
                namesAndValues.add(StringUtils.trim(string).toString());
                continue;
            }
            namesAndValues.add("");
            namesAndValues.add(StringUtils.trim(line).toString());
        }
        this.offset = (- ((long)line.length())) + this.offset;
        // The array alternates name, value, name, value.
        return new Headers((String[]) namesAndValues.toArray(new String[0]));
    }

    public HeaderReader() {
    }
}
