/*
 * Stand-in for Compose foundation's SelectionRegistrar position-change callback: told the id of a
 * selectable whose position changed.
 */
package unnamed;

public interface SelectableListener {
    void onPositionChanged(long selectableId);
}
