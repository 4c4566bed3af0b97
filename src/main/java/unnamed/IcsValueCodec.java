/*
 * A merged value holder of the iCalendar code (one class, several kinds chosen by a byte tag):
 * a UTC offset (ZoneOffset, printed as "+HHMM" or "+HHMMSS" as iCalendar writes TZOFFSETFROM /
 * TZOFFSETTO), a calendar address list (DELEGATED-FROM / DELEGATED-TO / MEMBER, encoded as quoted
 * URIs separated by commas) and a compiled regular expression (kind 1: `pattern`, matched with
 * match, as CalendarItems.daysBetween and CalendarParser use it). No other names.
 */
package unnamed;

import java.net.URI;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.sequences.Sequence;
import kotlin.text.Regex;

public final class IcsValueCodec {
    /** The held value: a ZoneOffset, an address list (List of URI) or the regex source text. */
    public final Object value;
    /** The compiled java.util.regex.Pattern for the regex kind (1), else null. */
    public final Object pattern;
    public final byte kind;

    /** A UTC offset value. */
    public IcsValueCodec(ZoneOffset offset) {
        this.value = offset;
        this.pattern = null;
        this.kind = 2;
    }

    /** Kind 1 from an already compiled pattern, keeping its flags (kotlin Regex's nativePattern). */
    public IcsValueCodec(Pattern pattern) {
        this.kind = 1;
        this.value = pattern.pattern();
        this.pattern = pattern;
    }

    /** Kind 0: an address list (a List, or comma-separated text); kind 1: a regex source. */
    public IcsValueCodec(Object value, byte kind) {
        this.kind = kind;
        if (kind == 1) {
            String source = String.valueOf(value);
            this.value = source;
            this.pattern = Pattern.compile(source);
        } else if (kind == 0) {
            this.value = toAddressList(value);
            this.pattern = null;
        } else {
            this.value = value;
            this.pattern = null;
        }
    }

    private static List<Object> toAddressList(Object value) {
        List<Object> list = new ArrayList<>();
        if (value instanceof Collection) {
            list.addAll((Collection<?>) value);
        } else if (value != null) {
            for (String part : String.valueOf(value).split(",")) {
                String s = part.trim();
                if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
                    s = s.substring(1, s.length() - 1);
                }
                if (!s.isEmpty()) {
                    list.add(URI.create(s));
                }
            }
        }
        return list;
    }

    /** Encodes an address list as iCalendar text: each address quoted, separated by commas. */
    public static String encode(List<?> addresses) {
        StringBuilder sb = new StringBuilder();
        if (addresses != null) {
            for (Object address : addresses) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append('"').append(address).append('"');
            }
        }
        return sb.toString();
    }

    /** All matches of the regex kind in text, as kotlin's Regex.findAll gives them. */
    public static Sequence<kotlin.text.MatchResult> match(IcsValueCodec regex, CharSequence text) {
        return new Regex((Pattern) regex.pattern).findAll(text, 0);
    }

    @Override
    public final String toString() {
        if (this.value instanceof ZoneOffset) {
            int total = ((ZoneOffset) this.value).getTotalSeconds();
            int abs = Math.abs(total);
            StringBuilder sb = new StringBuilder(total < 0 ? "-" : "+");
            sb.append(String.format("%02d%02d", abs / 3600, (abs / 60) % 60));
            if (abs % 60 != 0) {
                sb.append(String.format("%02d", abs % 60));
            }
            return sb.toString();
        }
        if (this.kind == 0 && this.value instanceof List) {
            return encode((List<?>) this.value);
        }
        return String.valueOf(this.value);
    }
}
