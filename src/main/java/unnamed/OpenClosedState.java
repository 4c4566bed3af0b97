/*
 * Two-state enum whose constants are ordered Closed, then Open.
 */
package unnamed;

public enum OpenClosedState {

   Closed, Open;
}
