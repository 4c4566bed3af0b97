/*
 * Maps a vCard ENCODING value to an EncodingType, returning the shared constant for a known name.
 */
package unnamed;

import java.util.Locale;

public final class VCardEncodingFactory extends BasePreference implements StringLookup {

    public VCardEncodingFactory(String[] arr) {
        super(arr);
    }

    @Override
    public final LookupValue encodingFor(String raw) {
        // Matching is case-insensitive via upper-casing in the root locale, but an unknown value
        // is kept in its original spelling.
        String vcardEncoding = raw.toUpperCase(Locale.ROOT);
        LookupValue result;
        switch (vcardEncoding) {
            case "7BIT":
                result = EncodingType.SEVEN_BIT;
                break;
            case "QUOTED-PRINTABLE":
                result = EncodingType.QUOTED_PRINTABLE;
                break;
            case "8BIT":
                result = EncodingType.EIGHT_BIT;
                break;
            case "BASE64":
                result = EncodingType.BASE64;
                break;
            case "BINARY":
                result = EncodingType.BINARY;
                break;
            default:
                result = new EncodingType(raw);
        }
        return result;
    }
}
