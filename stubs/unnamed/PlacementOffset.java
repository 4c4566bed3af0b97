/*
 * PlacementOffset: Compose's offset modifier node as TaskAction kind 26 reads it: the offset s, t in dp
 * and w, whether it follows the layout direction.
 */
package unnamed;

public final class PlacementOffset {
    public float s;
    public float t;
    public boolean w;
}
