/*
 * Three handle kinds: a cursor, the selection start and the selection end.
 */
package unnamed;

public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
