/*
 * Stand-in for Compose foundation's RoundedCornerShape: a Shape with one corner radius in dp (no
 * outline is made here).
 */
package unnamed;

public final class CornerShape implements Shape {
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + ".dp)";
    }
}
