/*
 * Stand-in for the Compose foundation text selection state a select-all reads: reversed, whether the
 * selection runs from the end of the text back to its start.
 */
package unnamed;

public class SelectionState {
    public boolean reversed;

    public SelectionState(boolean reversed) {
        this.reversed = reversed;
    }
}
