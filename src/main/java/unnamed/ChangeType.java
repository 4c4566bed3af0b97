/*
 * Lists the three kinds of change a record can go through: create, update and delete.
 */
package unnamed;

public enum ChangeType {
    CREATE,
    UPDATE,
    DELETE
}
