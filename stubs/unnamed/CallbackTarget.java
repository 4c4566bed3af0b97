/*
 * Stand-in for a Compose callback receiver that TaskDispatcher kind 22 only checks the type of; it
 * has no members the app calls.
 */
package unnamed;

public interface CallbackTarget {
}
