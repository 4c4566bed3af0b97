/*
 * Clears a ClearableState (clearState(state)); EqualityPolicy's is state.clear().
 */
package unnamed;

public interface StateClearer {
    void clearState(ClearableState state);
}
