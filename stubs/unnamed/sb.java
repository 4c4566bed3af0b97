/*
 * Stand-in for Compose foundation's AndroidWindowInsets (set B name): one named kind of window insets;
 * e() answers its current sides (androidx.core Insets, fields a left, b top, c right, d bottom, in px).
 */
package unnamed;

public final class sb {
    public final String name;
    private Sides sides = new Sides(0, 0, 0, 0);

    public sb(String name) {
        this.name = name;
    }

    public Sides e() {
        return sides;
    }

    /** Sets the sides (the host's window insets update). */
    public void update(int left, int top, int right, int bottom) {
        sides = new Sides(left, top, right, bottom);
    }

    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Sides(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
