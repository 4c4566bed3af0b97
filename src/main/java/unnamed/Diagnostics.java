/*
 * Warnings of the renamed ical4j value lists (R8 merged these helpers under one name): report writes a
 * message to the ValueRangeList log, reportValue appends the rejected value to its message first.
 */
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(String message) {
        LogSinks.forClass(ValueRangeList.class).warn(message);
    }

    public static void reportValue(Object value, String message) {
        report(message + value);
    }
}
