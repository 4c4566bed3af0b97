/*
 * QueueState: the state of a queued Home Assistant event change: QUEUED until the worker sends it,
 * AWAITING_CONFIRMATION while a conflict waits for the user. Stored by name ("state"). Other name:
 * MutationState (map, low).
 */
package unnamed;

public enum QueueState {
    QUEUED,
    AWAITING_CONFIRMATION
}
