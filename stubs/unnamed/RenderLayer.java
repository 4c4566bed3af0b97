/*
 * Stand-in for Compose UI's OwnedLayer (the render layer of a LayoutNode): drawing is not rebuilt, so a
 * layer only knows whether it is active.
 */
package unnamed;

public class RenderLayer {
    public boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }
}
