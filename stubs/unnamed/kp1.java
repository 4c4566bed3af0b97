/*
 * kp1: set A's name of Compose's Placeable as TaskAction kinds 6 and 26 place it: its position x, y.
 * Other names: PlaceableItem (by the map).
 */
package unnamed;

public class kp1 {
    public int x;
    public int y;
}
