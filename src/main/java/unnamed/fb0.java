/*
 * Turns a string into a gb0. FREE, BUSY, BUSY-UNAVAILABLE and BUSY-TENTATIVE match in any case,
 * after upper-casing in the root locale, and return shared constants. Any other text becomes a new
 * gb0 that keeps the original spelling.
 */
package unnamed;

public final class fb0 extends bv implements om1 {
    @Override
    public final mm1 g(String value) {
        String upperCase = value.toUpperCase(java.util.Locale.ROOT);
        switch (upperCase) {
            case "FREE":
                return gb0.g;
            case "BUSY":
                return gb0.h;
            case "BUSY-UNAVAILABLE":
                return gb0.i;
            case "BUSY-TENTATIVE":
                return gb0.j;
            default:
                return new gb0(value);
        }
    }

    public fb0(String[] params) {
        super(params);
    }
}
