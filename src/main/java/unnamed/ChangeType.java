/*
 * Lists the three kinds of change a record can go through: create, update and delete.
 */
// Other names: EventAction (CalendarSuspendAction).
package unnamed;

public enum ChangeType {
    CREATE,
    UPDATE,
    DELETE
}
