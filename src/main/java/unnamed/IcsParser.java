/*
 * ical4j's Strings and Uris helpers as R8 merged them under this name (the iCalendar parameter and
 * property classes call them): normalize / parseValue / parse / decode = Strings.unquote (hands on to
 * ParameterValues.normalize, the one unquote); encode / toText = Uris.decode(Strings.valueOf(uri)),
 * which in strict parsing is the URI's text as it is; parseCalendar = HomeAssistantUtils.parseCalendar.
 * Other members of the merged holder (Compose node setters and alignments that SourceDetailContent
 * reads) are not served here.
 */
package unnamed;

import java.net.URI;

public final class IcsParser {
    private IcsParser() {
    }

    public static String normalize(String value) {
        return ParameterValues.normalize(value);
    }

    public static String parseValue(String value) {
        return ParameterValues.normalize(value);
    }

    public static String parse(String value) {
        return ParameterValues.normalize(value);
    }

    public static String decode(String value) {
        return ParameterValues.normalize(value);
    }

    public static String encode(URI uri) {
        return uri == null ? "" : uri.toString();
    }

    public static String toText(URI uri) {
        return encode(uri);
    }

    public static ParseResult parseCalendar(byte[] raw, CalendarSource2 header, SyncSource range) {
        return HomeAssistantUtils.parseCalendar(raw, header, range);
    }
}
