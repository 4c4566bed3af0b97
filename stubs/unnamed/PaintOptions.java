/*
 * Stand-in for Compose UI's ContentScale, as painter modifiers take it: DEFAULT is ContentScale.Fit
 * (scale the painter uniformly to fit inside the bounds). Kept as data; nothing is drawn here.
 */
package unnamed;

public final class PaintOptions {
    public static final PaintOptions DEFAULT = new PaintOptions("Fit");

    public final String name;

    private PaintOptions(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ContentScale." + name;
    }
}
