/*
 * Stand-in for Compose foundation's HandleState: which handles a text field shows (None, a
 * selection's two handles, or the cursor handle).
 */
package unnamed;

public enum HandleMode {
    None,
    Selection,
    Cursor
}
