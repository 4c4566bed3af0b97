/*
 * Stand-in for Compose foundation's TextFieldSize helpers: SAMPLE_TEXT is EmptyTextReplacement (the text
 * measured for an empty field) and defaultSize(style, density, fontResolver) computeSizeForDefaultText,
 * the packed IntSize of that text. Nothing is measured on the host: the size is 0 by 0.
 */
package unnamed;

public final class TextMeasureHelper {
    public static final String SAMPLE_TEXT = "HHHHHHHHHH";

    private TextMeasureHelper() {
    }

    public static long defaultSize(TextStyle style, DensityScope density, FontResolver fontResolver) {
        return 0L;
    }
}
