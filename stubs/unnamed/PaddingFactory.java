/*
 * Stand-in for Compose foundation's size modifiers as CalendarScreens reaches them: fillMaxWidth (the
 * FillElement of width fraction 1) and height(modifier, min, max, defaults) = heightIn(min, max), where
 * bit 1 of defaults leaves min unspecified and bit 2 leaves max unspecified. Kept as data; nothing
 * measures them here.
 */
package unnamed;

import java.util.Objects;

public final class PaddingFactory {
    public static final Modifier fillMaxWidth = new SizeElement("fillMaxWidth", 1.0F, Float.NaN);

    private PaddingFactory() {
    }

    public static Modifier height(Modifier modifier, float min, float max, int defaults) {
        float lo = (defaults & 1) != 0 ? Float.NaN : min;
        float hi = (defaults & 2) != 0 ? Float.NaN : max;
        return modifier.then(new SizeElement("heightIn", lo, hi));
    }

    /** One size constraint: its kind and its two values in dp (NaN = unspecified). */
    public static final class SizeElement implements Modifier {
        public final String kind;
        public final float first;
        public final float second;

        SizeElement(String kind, float first, float second) {
            this.kind = kind;
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SizeElement && ((SizeElement) o).kind.equals(kind)
                    && Float.compare(((SizeElement) o).first, first) == 0 && Float.compare(((SizeElement) o).second, second) == 0;
        }

        @Override
        public int hashCode() {
            return Objects.hash(kind, first, second);
        }
    }
}
