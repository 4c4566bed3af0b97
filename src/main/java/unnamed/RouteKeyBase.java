/*
 * Marker for the keys of navigation routes (the destinations a back stack holds). RouteKey extends it.
 */
package unnamed;

public interface RouteKeyBase {
}
