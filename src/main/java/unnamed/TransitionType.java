/*
 * Names two fixed transition kinds; the constants carry no fields or behavior.
 */
package unnamed;

public enum TransitionType {
    OVERLAP,
    TRAVEL_BUFFER;

    TransitionType() {
    }
}
