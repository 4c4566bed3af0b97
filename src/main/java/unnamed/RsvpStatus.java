/*
 * Two shared instances TRUE and FALSE. The constructor parses with Boolean.valueOf, so any text
 * other than a case-insensitive "true" becomes false, and wireValue writes the value back in upper
 * case.
 */
package unnamed;

/**
 * Value of the {@code RSVP} parameter, held as a boolean.
 */
public final class RsvpStatus extends PropertyParameter implements EncodedValue {

    public static final RsvpStatus TRUE = new RsvpStatus("TRUE");
    public static final RsvpStatus FALSE = new RsvpStatus("FALSE");
    public final Boolean value;

    public RsvpStatus(String value) {
        super("RSVP");
        this.value = Boolean.valueOf(value);
    }

    @Override
    public final String wireValue() {
        return value ? "TRUE" : "FALSE";
    }
}
