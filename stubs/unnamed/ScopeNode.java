/*
 * Stand-in for Compose UI's OwnerScope (e.g. ObserverNodeOwnerScope): a node whose observations stay
 * wanted while isValid() is true.
 */
package unnamed;

public interface ScopeNode {
    boolean isValid();
}
