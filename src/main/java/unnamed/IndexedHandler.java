/*
 * A merged-lambda constant of HomeAssistantUtils (INDEX_ZERO..INDEX_TWO), told apart by its index;
 * nothing calls a member of it, so it holds only the index.
 */
package unnamed;

public final class IndexedHandler {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }
}
