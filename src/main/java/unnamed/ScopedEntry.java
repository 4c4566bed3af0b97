/*
 * Holds a key and a value together with the table that inserted them, an optional listener and a
 * mutable index.
 */
package unnamed;

public final class ScopedEntry {

    public final EntryTable insertTransition;

    public final Object key;

    public final Object value;

    public EntryListener callback;
    
    /**
     * Starts as the observerCount passed to the constructor. It is the only field besides callback
     * that can be changed after construction.
     */
    public int index;

    public ScopedEntry(EntryTable insertTransation, int observerCount, Object key, Object value) {
        this.insertTransition = insertTransation;
        this.key = key;
        this.value = value;
        this.index = observerCount;
    }
}
