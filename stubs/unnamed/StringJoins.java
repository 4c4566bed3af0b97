/*
 * kotlin's outlined string concatenations (R8 StringBuilder helpers) under this holder name:
 * surround(number, before, after) = before + number + after, join(first, second) = first + second.
 */
package unnamed;

public final class StringJoins {
    private StringJoins() {
    }

    public static String surround(int number, String before, String after) {
        return before + number + after;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
