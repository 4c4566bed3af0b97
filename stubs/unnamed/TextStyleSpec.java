/*
 * Stand-in for Compose UI's TextStyle.copy$default as ComposeHelpers calls it (the R8-shortened argument
 * list: color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, and Compose's defaults mask,
 * whose bits 0, 1, 2, 3, 7 and 17 keep those values of the style). The style itself is TextStyle.
 */
package unnamed;

public final class TextStyleSpec {
    private TextStyleSpec() {
    }

    public static TextStyle copyWith(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object extra, int mask) {
        int keep = ((mask & 1) != 0 ? 1 : 0) | ((mask & 2) != 0 ? 2 : 0) | ((mask & 4) != 0 ? 4 : 0)
                | ((mask & 8) != 0 ? 8 : 0) | ((mask & 0x80) != 0 ? 16 : 0) | ((mask & 0x20000) != 0 ? 32 : 0);
        return TextStyle.create(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, extra, keep);
    }
}
