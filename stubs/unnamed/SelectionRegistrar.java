/*
 * Stand-in for Compose foundation's SelectionRegistrarImpl as a selectable text node sees it:
 * whether a selection gesture is active and the listener told of selectables that moved.
 */
package unnamed;

public final class SelectionRegistrar {
    public boolean selectionActive;
    public SelectableListener listener;

    /**
     * SelectionRegistrarImpl.Saver, as a selection container's rememberSaveable gets it (UiHelpers.kt
     * imports this class as SelectionRegistry): nothing of the registrar outlives its composition here,
     * so save keeps no value and restore gives a fresh registrar.
     */
    public static final class Saver {
        public Object save(Object registrar) {
            return Boolean.TRUE;
        }

        public Object restore(Object saved) {
            return new SelectionRegistrar();
        }
    }

    public static final Saver SAVER = new Saver();

    /** LocalSelectionRegistrar: the registrar of the selection container around a text (null outside one). */
    public static final CompositionLocal<Object> LOCAL = new CompositionLocal<>(null, "LocalSelectionRegistrar");
}
