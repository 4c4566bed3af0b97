/*
 * Stand-in for Compose UI's FontWeight constants (FontWeight.Medium = 500, FontWeight.Bold = 700,
 * FontWeight.SemiBold = 600). Other names here: medium, bold / BOLD, emphasis (SemiBold).
 */
package unnamed;

public final class FontWeights {
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight emphasis = new FontWeight(600);
    public static final FontWeight bold = new FontWeight(700);
    public static final FontWeight BOLD = bold;

    private FontWeights() {
    }

    /** One font weight, 1 to 1000. */
    public static final class FontWeight {
        public final int weight;

        public FontWeight(int weight) {
            this.weight = weight;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FontWeight && ((FontWeight) other).weight == weight;
        }

        @Override
        public int hashCode() {
            return weight;
        }

        @Override
        public String toString() {
            return "FontWeight(weight=" + weight + ")";
        }
    }
}
