/*
 * Stand-in for Compose UI's FocusRequester: requestFocus asks that its node take focus. Nothing takes
 * focus on the host, so it only records the request.
 */
package unnamed;

public final class FocusRequester {
    public boolean requested;

    public void requestFocus() {
        requested = true;
    }
}
