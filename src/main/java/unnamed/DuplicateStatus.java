/*
 * Values a duplicate check can assign, from existing to unverified.
 */
package unnamed;

public enum DuplicateStatus {
    ALREADY_EXISTS,
    POSSIBLE_DUPLICATE,
    PENDING,
    NEW,
    UNVERIFIED
}
