/*
 * Seven two-letter day constants starting at SU, whose ordinals follow declaration order.
 */
package unnamed;

public enum DayOfWeek2 {
    SU, MO, TU, WE, TH, FR, SA;
}
