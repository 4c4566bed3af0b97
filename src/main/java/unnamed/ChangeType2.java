/*
 * The kind of a queued calendar change (ChangeType) under the type name CalendarSyncTask reads from a
 * ConflictEntry: ChangeType implements it, so its constants are ChangeType's.
 */
package unnamed;

public interface ChangeType2 {
    ChangeType DELETE = ChangeType.DELETE;
}
