/*
 * Stand-in for Compose UI's DrawModifierNode: a modifier node that draws (nothing is drawn here).
 */
package unnamed;

public interface DrawingNode {
    void draw(DrawTarget target);
}
