/*
 * A state that can be cleared (clear()).
 */
package unnamed;

public interface ClearableState {
    void clear();
}
