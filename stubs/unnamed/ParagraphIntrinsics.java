/*
 * Stand-in for Compose UI's ParagraphIntrinsics: a text's intrinsic widths and whether its resolved
 * fonts went stale. Obfuscated member names as the implementers write them: a() = maxIntrinsicWidth,
 * b() = hasStaleResolvedFonts, c() = minIntrinsicWidth. Other names: tq1 (PreferenceSync, the
 * multi-paragraph intrinsics).
 */
package unnamed;

public interface ParagraphIntrinsics {
    float a();

    boolean b();

    float c();

    default float getMaxIntrinsicWidth() {
        return a();
    }

    default boolean getHasStaleResolvedFonts() {
        return b();
    }

    default float getMinIntrinsicWidth() {
        return c();
    }
}
