/*
 * Lists three attachment states, starting from Uninitialized.
 */
package unnamed;

public enum AttachState {
    Uninitialized,
    Detached,
    Attached
}
