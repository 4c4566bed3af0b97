/*
 * kotlin.collections.ArrayDeque under its renamed name, as PreferenceSync's paragraph split uses it:
 * a stack of open ranges (addLast, last, removeLast, isEmpty, and i() = lastOrNull). Hands on to
 * java.util.ArrayDeque (kotlin's ArrayDeque is final, so it cannot be extended).
 */
package unnamed;

import java.util.ArrayDeque;

public final class ud {
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void addLast(Object item) {
        items.addLast(item);
    }

    /** The last element; NoSuchElementException("ArrayDeque is empty.") when there is none. */
    public Object last() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return items.peekLast();
    }

    public Object removeLast() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return items.removeLast();
    }

    /** lastOrNull. */
    public Object i() {
        return items.peekLast();
    }
}
