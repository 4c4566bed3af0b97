/*
 * Stand-in for Compose's SnapshotMutationPolicy: decides whether a state write is a change.
 * EqualityPolicy implements it.
 */
package unnamed;

public interface MutationPolicy {
    boolean equivalentTo(Object a, Object b);
}
