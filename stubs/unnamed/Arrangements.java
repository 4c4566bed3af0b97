/*
 * Stand-in for Compose foundation's Arrangement constants (Arrangement.Start, Arrangement.Top,
 * Arrangement.SpaceBetween): plain markers that a row or column measure policy keeps (nothing is
 * measured here). Other names of them: ROW_START = Start, TOP / COLUMN_TOP = Top, spaceBetween.
 */
package unnamed;

public final class Arrangements {
    public static final Arrangement ROW_START = new Arrangement("Start");
    public static final Arrangement TOP = new Arrangement("Top");
    public static final Arrangement COLUMN_TOP = TOP;
    public static final Arrangement spaceBetween = new Arrangement("SpaceBetween");

    private Arrangements() {
    }

    /** One arrangement, known by its name. */
    public static final class Arrangement {
        public final String name;

        Arrangement(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Arrangement#" + name;
        }
    }
}
