/*
 * ParseException subtype whose constructors pass a message, and optionally PropertyParameters, to
 * the superclass.
 */
package unnamed;

public final class IcalParseException extends ParseException {
    public IcalParseException(String str) {
        super(str);
    }

    public IcalParseException(String str, PropertyParameters parameters) {
        super(str, parameters);
    }
}
