/*
 * Helpers that the compiler outlined from data-class hashCode() and toString(): folding a boolean
 * field into a running hash, and appending four toString() parts to a StringBuilder (which hands
 * on to StringConcat.appendFields).
 * The map joins it with FormatUtils (hashField, combineHash), another holder of the same outlines.
 */
package unnamed;

public final class DataClassUtils {
    private DataClassUtils() {
    }

    /** (hash + the field's Boolean.hashCode) * multiplier: one step of a data-class hashCode. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        StringConcat.appendFields(builder, a, b, c, d);
    }
}
