/*
 * The TRANSP property of an event (ical4j's Transp): OPAQUE (the event takes busy time) or
 * TRANSPARENT (it doesn't). TransparencyProperty holds its two constants.
 */
package unnamed;

public class SingleValueProperty extends ParsedProperty {

    private String value;

    public SingleValueProperty(String value) {
        super("TRANSP");
        // Stored directly: the constants' setValue refuses changes.
        this.value = value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
