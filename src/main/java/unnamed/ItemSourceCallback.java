/*
 * A Ref callback that is handed an ItemSource. By default it reports enabled, not paused and not
 * read-only.
 */
package unnamed;

public interface ItemSourceCallback extends Ref {
    void onAttach(ItemSource projection);

    default boolean isEnabled() {
        return true;
    }

    default boolean isPaused() {
        return false;
    }

    default boolean isReadOnly() {
        return false;
    }
}
