/*
 * Stand-in for Compose foundation's Direction of a fill modifier (fillMaxWidth / fillMaxHeight /
 * fillMaxSize).
 */
package unnamed;

public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
