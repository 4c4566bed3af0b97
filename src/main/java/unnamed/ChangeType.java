/*
 * Lists the three kinds of change a record can go through: create, update and delete.
 */
// Other names: EventAction (CalendarSuspendAction).
package unnamed;

public enum ChangeType implements ChangeType2 {
    CREATE,
    UPDATE,
    DELETE
}
