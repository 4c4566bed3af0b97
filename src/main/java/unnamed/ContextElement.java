/*
 * kotlin's CoroutineContext.Element in the renamed coroutine code, with kotlinx's ThreadContextElement
 * part as CoroutineStateUtils calls it: update() installs the element's thread state and answers the old
 * one, restore(old) puts it back. A plain element has no thread state: update answers null and restore
 * does nothing.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element, ElementContext {
    default Object update() {
        return null;
    }

    default void restore(Object oldState) {
    }
}
