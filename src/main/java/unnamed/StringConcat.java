/*
 * String building helpers that the compiler outlined from string templates and data-class
 * toString(): concatenation of 2 to 5 parts, a value wrapped in a prefix and a suffix, a new
 * StringBuilder started with 5 parts, and 4 parts appended to a StringBuilder. Each part is written
 * as String.valueOf / StringBuilder.append would write it.
 * Other names that denote it: TextJoin, TextJoiner (format, join), StringBuilders (appendFields),
 * yo1 (k), BoolUtil (i, x, startBuilder), StringHelpers.join / concat, TextSupport (joinNumbers,
 * startBuilder).
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String join(Object a, Object b) {
        return new StringBuilder().append(a).append(b).toString();
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** Appends a and b to the builder and answers the whole text. */
    public static String appendAll(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String concat(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e).toString();
    }

    public static String join(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    public static String format(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    public static String k(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String i(Object a, Object b) {
        return join(a, b);
    }

    /** prefix + value + suffix. */
    public static String wrap(Object value, Object prefix, Object suffix) {
        return concat(prefix, value, suffix);
    }

    /** first + a + second + b: a template with two values, each after its label ("Photo " + 2 + " of " + 5). */
    public static String joinNumbers(Object a, Object b, Object first, Object second) {
        return concat(first, a, second, b, "");
    }

    /** A new StringBuilder that holds the five parts, for the caller to go on appending. */
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the four parts to the builder. */
    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void x(StringBuilder builder, Object a, Object b, Object c, Object d) {
        appendFields(builder, a, b, c, d);
    }
}
