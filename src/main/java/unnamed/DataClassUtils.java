/*
 * Helpers that the compiler outlined from data-class hashCode() and toString(): folding a boolean
 * field into a running hash, and appending four toString() parts to a StringBuilder.
 * The same thing as FormatUtils (the one class for these outlines), to which both members hand on.
 */
package unnamed;

public final class DataClassUtils {
    private DataClassUtils() {
    }

    /** (hash + the field's Boolean.hashCode) * multiplier: one step of a data-class hashCode. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return FormatUtils.hashBoolean(hash, multiplier, value);
    }

    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        FormatUtils.appendFields(builder, a, b, c, d);
    }
}
