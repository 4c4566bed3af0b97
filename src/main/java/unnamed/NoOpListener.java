/*
 * Listener whose onEvent ignores every event.
 */
package unnamed;

public final class NoOpListener implements SimpleListener {
    @Override // unnamed.SimpleListener
    public final void onEvent(ListenerEvent event) {
    }
}
