/*
 * A property parameter whose value is kept as plain text, unparsed (ical4j's plain-text parameters
 * such as CN or LANGUAGE). kind is the factory's selector; the wire name of each selector is not
 * known from the callers, so the parameter is written as an X- name carrying the selector.
 */
package unnamed;

public final class StringParameter extends PropertyParameter {
    public final byte kind;

    public StringParameter(String value, byte kind) {
        super("X-TEXT-" + kind, value);
        this.kind = kind;
    }
}
