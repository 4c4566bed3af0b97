/*
 * Stand-in for Compose's emptyScatterSet(): EMPTY, a set with no entries.
 */
package unnamed;

public final class EntrySets {
    public static final EntrySet EMPTY = new EntrySet();

    private EntrySets() {
    }
}
