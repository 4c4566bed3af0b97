/*
 * Names two modes, OVERLAP and TRAVEL_BUFFER, with no extra data.
 */
package unnamed;

public enum TravelMode {
    OVERLAP,
    TRAVEL_BUFFER,
}
