/*
 * Stand-in for Compose foundation's SelectionRegistrar(Impl): the selectable texts inside a
 * SelectionContainer, and the current sub-selections by selectable id. Nothing is selected here
 * unless host-side code records a selection. A selectable text node that moves clears selectionActive
 * and tells listener its id.
 * Other names: SelectionRegistrar (SelectableStaticTextNode, the selection container's classes),
 * SelectionRegistry (UiHelpers.kt's import).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class StreamController {
    public final AtomicLong idCounter = new AtomicLong(1);
    public final Map<Long, Object> subselections = new LinkedHashMap<>();

    public long nextSelectableId() {
        return idCounter.getAndIncrement();
    }

    public Map<Long, Object> subselections() {
        return subselections;
    }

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
            return new StreamController();
        }
    }

    public static final Saver SAVER = new Saver();

    /** LocalSelectionRegistrar: the registrar of the selection container around a text (null outside one). */
    public static final CompositionLocal<Object> LOCAL = new CompositionLocal<>(null, "LocalSelectionRegistrar");
}
