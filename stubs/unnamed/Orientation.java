/*
 * Stand-in for Compose foundation's Orientation: the axis of a list, a flow row or a scroller. Other
 * name: ScrollAxis (by the map).
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
