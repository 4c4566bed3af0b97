/*
 * Stand-in for Compose foundation's SelectionController of a static text: its selectable id, the
 * registrar it is registered with, its selection params, and whether it is active (registered as
 * a selectable) while its node is placed.
 */
package unnamed;

public final class TextSelectionController {
    public final long selectableId;
    public final StreamController registrar;
    public ObserverContainer params = ObserverContainer.EMPTY;
    public boolean active;

    public TextSelectionController(long selectableId, StreamController registrar) {
        this.selectableId = selectableId;
        this.registrar = registrar;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }
}
