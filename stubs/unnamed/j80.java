/*
 * Stand-in for Compose UI's DrawModifierNode under its set-B name: P(scope) = draw(ContentDrawScope).
 * The same thing as DrawingNode, whose draw hands on to P.
 */
package unnamed;

public interface j80 extends DrawingNode {
    void P(DrawTarget drawScope);

    @Override
    default void draw(DrawTarget target) {
        P(target);
    }
}
