/*
 * URI helpers for URI-valued iCalendar properties and parameters (ical4j's Uris): create parses
 * text into a java.net.URI (spaces encoded as %20), format writes it back decoded. PATTERN matches
 * cid: URIs. Other names: UriParser (parse = create), UriFormatter (TextValueProperty).
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public final class UriUtils {

    public static final Pattern PATTERN = Pattern.compile("(?i)^cid:.*");

    private UriUtils() {
    }

    public static URI create(String text) throws URISyntaxException {
        return new URI(text.trim().replace(" ", "%20"));
    }

    public static String format(URI uri) {
        String text = uri.toString();
        return text.replace("%20", " ");
    }
}
