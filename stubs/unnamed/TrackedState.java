/*
 * Stand-in for Compose runtime's StateObject: a state a snapshot records as modified when it is written
 * (SnapshotMutableState is one).
 */
package unnamed;

public interface TrackedState {
}
