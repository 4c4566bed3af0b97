/*
 * Stand-in for Compose UI's SolidColor brush: one packed colour.
 */
package unnamed;

public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidFill && ((SolidFill) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
