/*
 * Compares two values for equivalence (areEquivalent(a, b)); EqualityPolicy's says no pair is.
 */
package unnamed;

public interface EquivalenceCheck {
    boolean areEquivalent(Object a, Object b);
}
