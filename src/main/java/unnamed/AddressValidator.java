/*
 * Decides whether a typed location is complete enough to look up with the geocoder before it is
 * verified: a street address and a city, that is at least five characters with a letter and either
 * a comma or three words (for example "12 Main St, Springfield" or "12 Main St Springfield").
 */
package unnamed;

import java.util.regex.Pattern;

public final class AddressValidator {
    public static final AddressValidator INSTANCE = new AddressValidator();
    private static final Pattern LETTER = Pattern.compile("\\p{L}");

    private AddressValidator() {
    }

    public static boolean looksComplete(String query) {
        String text = query.trim();
        if (text.length() < 5 || text.length() > 500 || !LETTER.matcher(text).find()) {
            return false;
        }
        return text.indexOf(',') > 0 || text.split("\\s+").length >= 3;
    }
}
