/*
 * Stand-in for the value FocusAndComposeUtils.awaitDispatch hands to its node helper (see DispatchTarget);
 * what it carries is not known from the files, and nothing in the app calls it.
 */
package unnamed;

public class DispatchPayload {
}
