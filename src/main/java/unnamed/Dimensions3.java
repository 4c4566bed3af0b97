/*
 * Describes an item's offset, size and scale, with overridable defaults of unbounded max size,
 * elevation 2, corner radius 16 and a 48 by 48 default size packed into one long.
 */
package unnamed;

public interface Dimensions3 {

    long getOffset();

    long getSize();

    float getScale();

    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    default float getElevation() {
        return 2.0F;
    }

    default float getCornerRadius() {
        return 16.0F;
    }

    default long getDefaultSize() {
        return CalendarItemWriter.pack(48.0F, 48.0F);
    }
}
