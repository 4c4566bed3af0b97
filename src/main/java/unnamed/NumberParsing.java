/*
 * NumberParsing: kotlin's StringsKt number parsing where the decompiled code names it (toIntOrNull).
 */
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
