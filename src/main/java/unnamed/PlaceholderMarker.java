/*
 * Empty implementation of Marker, with no fields or behaviour.
 */
package unnamed;

public final class PlaceholderMarker implements Marker {

}
