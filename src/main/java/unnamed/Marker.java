/*
 * Marker interface (no members), implemented by PlaceholderMarker.
 */
package unnamed;

public interface Marker {
}
