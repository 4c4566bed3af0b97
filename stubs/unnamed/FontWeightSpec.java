/*
 * Stand-in for Compose UI's FontWeight.Normal (400) and FontWeight.Bold (700), of the FontWeight type
 * FontWeights holds.
 */
package unnamed;

public final class FontWeightSpec {
    public static final FontWeights.FontWeight NORMAL = new FontWeights.FontWeight(400);
    public static final FontWeights.FontWeight BOLD = FontWeights.bold;

    private FontWeightSpec() {
    }
}
