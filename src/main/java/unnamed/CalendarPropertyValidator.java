/*
 * Checks whether a key/value pair is an accepted calendar preference. The key must match a fixed
 * grammar of global keys, group-name keys and per-calendar keys. The value's type and content are
 * then checked by the key's last colon-separated segment. A DeletedValue passes for any valid key,
 * and isCanonicalUuid backs every group-id check.
 */
package unnamed;
import kotlin.Result.Failure;

import java.util.UUID;
import java.util.regex.Pattern;

public abstract class CalendarPropertyValidator {

    /**
     * The key is a lowercase-led name of 1 to 32 characters, then ":v1:", then exactly 64
     * lowercase hex digits. The same form is embedded in PROPERTY_KEY_PATTERN's calendar branch
     * and reused for quick_add_default values.
     */
    public static final RegexPattern CALENDAR_ID_PATTERN = new RegexPattern("[a-z][a-z0-9_-]{0,31}:v1:[0-9a-f]{64}", (byte) 1);
    public static final RegexPattern PROPERTY_KEY_PATTERN = new RegexPattern("(?:global:(?:week_start|view|quick_add_default|group_order|active_group)|group:[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}:name|calendar:([a-z][a-z0-9_-]{0,31}:v1:[0-9a-f]{64}):(?:visible|favorite|color|order|group|groups|mirror_hidden))", (byte) 1);

    public static boolean isValidProperty(String property, PrefValue value) {
        if (!PROPERTY_KEY_PATTERN.matches(property)) return false;
        // The deletion marker skips the type checks, so a valid key can always be cleared whatever
        // its suffix.
        if (value.equals(DeletedValue.INSTANCE)) return true;

        // The switch keys on the last segment, so "group:<uuid>:name" selects "name" and a
        // calendar key selects e.g. "color". The key pattern has already fixed which suffixes can
        // appear.
        return switch (StringUtils.substringAfterLast(property, ':')) {
            case "visible", "favorite", "mirror_hidden" -> value instanceof Flag;
            case "color" -> value instanceof TextValue text
                    && Pattern.compile("#[0-9A-Fa-f]{6}").matcher(text.value).matches();
            // The accepted range is 0 to 10000 inclusive, so 10000 passes and 10001 fails.
            case "order" -> value instanceof NumberValue num
                    && num.value >= 0 && num.value < 10001;
            case "group" -> value instanceof TextValue gid
                    && isCanonicalUuid(gid.value);
            // Duplicates are rejected by comparing the list size with the size of its set. For
            // example, [a, a] gives sizes 2 and 1 and fails.
            case "groups" -> value instanceof TextListValue gids && gids.values.size() <= 20
                    && gids.values.size() == ListUtils.toSet(gids.values).size()
                    && gids.values.stream()
                    .allMatch(uuid -> isCanonicalUuid((String) uuid));
            // The trimmed text must equal the original, so " Work" fails. The length must be 1 to
            // 60, and no ISO control character may appear.
            case "name" -> StringUtils.startsWith(property, "group:", false) && value instanceof TextValue name
                    && ObjectUtils.areEqual(StringUtils.trim(name.value).toString(), name.value)
                    && name.value.length() > 0 && name.value.length() <= 60
                    && name.value.chars().noneMatch(ch -> Character.isISOControl((char) ch));
            case "view" -> value instanceof TextValue 
                    && ArrayHelpers.asList(new String[]{"MONTH", "WEEK", "THREE_DAYS"}).contains(((TextValue) value).value);
            case "week_start" -> value instanceof TextValue
                    && ArrayHelpers.asList(new String[]{"SYSTEM_DEFAULT", "SUNDAY", "MONDAY"}).contains(((TextValue) value).value);
            case "quick_add_default" -> value instanceof TextValue 
                    && CALENDAR_ID_PATTERN.matches(((TextValue) value).value);
            case "group_order" -> value instanceof TextListValue order && order.values.size() <= 50
                    && order.values.size() == ListUtils.toSet(order.values).size()
                    && order.values.stream()
                    .allMatch(uuid -> isCanonicalUuid((String) uuid));
            case "active_group" -> value instanceof TextValue 
                    && isCanonicalUuid(((TextValue) value).value);
            default -> false;
        };
    }

    /**
     * Whether the text parses as a UUID whose string form is the text itself.
     */
    private static boolean isCanonicalUuid(String text) {
        // Only a string that UUID.toString reproduces exactly is accepted. UUID.toString prints
        // lowercase, zero-padded hex, so an uppercase UUID fails. A short form such as "1-2-3-4-5"
        // parses but prints padded, so it also fails. Any parse exception is turned into false
        // instead of thrown.
        Object result;
        try {
            result = ObjectUtils.areEqual(UUID.fromString(text).toString(), text);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        if (result instanceof Failure) {
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

}
