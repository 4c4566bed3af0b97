/*
 * iCalendar TZOFFSETTO property holding a UTC offset wrapped in an IcsValueCodec. setValue parses
 * the text with ZoneOffset.of, and formatValue prints the offset back.
 */
package unnamed;

import java.time.ZoneOffset;

public final class UtcOffsetToProperty extends ParsedProperty {
    public IcsValueCodec offset;

    public UtcOffsetToProperty(ZoneOffset value) {
        super("TZOFFSETTO");
        this.offset = new IcsValueCodec(value);
    }

    @Override
    public final String formatValue() {
        IcsValueCodec offset = this.offset;
        // offset is unset after the name-and-parameters constructor, which yields an empty string.
        return offset != null ? offset.toString() : "";
    }

    @Override
    public final void setValue(String str) {
        // ZoneOffset.of throws DateTimeException on invalid text, leaving the previous offset in
        // place.
        this.offset = new IcsValueCodec(ZoneOffset.of(str));
    }

    public UtcOffsetToProperty(String name, PropertyParameters parameters) {
        super(name, parameters);
    }
}
