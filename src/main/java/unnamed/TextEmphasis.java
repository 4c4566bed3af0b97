/*
 * The screens' heading weight: STRONG is FontWeights.bold (FontWeight.Bold).
 */
package unnamed;

public final class TextEmphasis {
    private TextEmphasis() {
    }

    public static final FontWeights.FontWeight STRONG = FontWeights.bold;
}
