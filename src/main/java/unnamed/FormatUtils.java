/*
 * Helpers that the compiler (R8) outlined from data-class hashCode() and toString(): one step of a
 * data-class hash, (hash + the field's hashCode) * multiplier, for an object, boolean, int, long or
 * float field, and the string building of toString() and string templates (handed on to
 * StringConcat).
 * Other names that denote it: DataClassUtils (hashBoolean, appendFields), HashCodes (mix),
 * StringHashUtils (hashFloat, startBuilder), MiscUtils (hashFloat, hashInt, appendTwo; its areEqual is
 * ObjectUtils.areEqual and its scheduleSync is app code), and the same members of JsonUtils.
 */
package unnamed;

import java.util.Objects;

public final class FormatUtils {
    private FormatUtils() {
    }

    /** (hash + the field's hashCode, 0 for null) * multiplier: one step of a data-class hashCode. */
    public static int hashStep(int hash, int multiplier, Object field) {
        return (hash + Objects.hashCode(field)) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, long field) {
        return (hash + Long.hashCode(field)) * multiplier;
    }

    public static int hashField(int hash, int multiplier, Object field) {
        return hashStep(hash, multiplier, field);
    }

    public static int combineHash(int hash, int multiplier, Object field) {
        return hashStep(hash, multiplier, field);
    }

    public static int combine(int hash, int multiplier, Object field) {
        return hashStep(hash, multiplier, field);
    }

    public static int hashWith(int hash, int multiplier, Object field) {
        return hashStep(hash, multiplier, field);
    }

    public static int mix(int hash, int multiplier, Object field) {
        return hashStep(hash, multiplier, field);
    }

    public static int hashBoolean(int hash, int multiplier, boolean field) {
        return hashStep(hash, multiplier, field);
    }

    /** The same step with the field first: (field's hashCode + hash) * multiplier. */
    public static int mixHash(Object field, int hash, int multiplier) {
        return hashStep(hash, multiplier, field);
    }

    public static int hashInt(int field, int hash, int multiplier) {
        return (Integer.hashCode(field) + hash) * multiplier;
    }

    public static int hashFloat(float field, int hash, int multiplier) {
        return (Float.hashCode(field) + hash) * multiplier;
    }

    /** a + b, each written as StringBuilder.append writes it. */
    public static String concat(Object a, Object b) {
        return StringConcat.join(a, b);
    }

    public static String format(Object a, Object b) {
        return StringConcat.join(a, b);
    }

    public static String f(Object a, Object b) {
        return StringConcat.join(a, b);
    }

    /** prefix + value + suffix (a value class's toString). */
    public static String format(Object value, Object prefix, Object suffix) {
        return StringConcat.wrap(value, prefix, suffix);
    }

    /** A new StringBuilder holding the five parts, for the caller to go on appending. */
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return StringConcat.startBuilder(a, b, c, d, e);
    }

    /** Appends the four parts to the builder. */
    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        StringConcat.appendFields(builder, a, b, c, d);
    }

    /** Appends the two parts to the builder and returns its text. */
    public static String appendTwo(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }
}
