/*
 * Stand-in for Compose UI's ContentDrawScope: the scope a draw modifier node draws in, whose
 * drawContent draws the rest of the chain. Nothing is drawn here.
 */
package unnamed;

public interface DrawTarget {
    default void drawContent() {
    }

    /** Set-B name of drawContent (yz0.a). */
    default void a() {
        drawContent();
    }
}
