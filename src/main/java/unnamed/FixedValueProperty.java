/*
 * A property with one of a fixed set of text values, such as METHOD:PUBLISH (ical4j's Method and
 * similar enumerated properties; kind 1: ACTION, ical4j's Action of an alarm; other names: ActionBase). The kind is kept for the factory that made it.
 */
package unnamed;

public abstract class FixedValueProperty extends ParsedProperty {

    public String value;
    public final byte kind;

    public FixedValueProperty(String value, byte kind) {
        super(kind == 1 ? "ACTION" : "METHOD");
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
