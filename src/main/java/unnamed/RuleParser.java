/*
 * Static helpers that R8 merged under one name, each handing on to the one class of its thing:
 * parse reads an event's recurrence rule (RecurrenceParser.parse), columnIndex finds a result column
 * of a work-database statement (Room's getColumnIndexOrThrow), and padding is Compose's
 * Modifier.padding(horizontal, vertical) with its default-argument mask (the Compose stand-in does
 * not measure, so the modifier comes back unchanged).
 */
package unnamed;

public final class RuleParser {
    private RuleParser() {
    }

    public static RepeatSpec parse(String rule) {
        return RecurrenceParser.parse(rule);
    }

    /** The index of the named column; the name may also appear quoted in backticks. */
    public static int columnIndex(DatabaseStatement statement, String name) {
        int index = statement.getColumnIndex(name);
        if (index < 0) {
            index = statement.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaultsMask) {
        return modifier;
    }
}
