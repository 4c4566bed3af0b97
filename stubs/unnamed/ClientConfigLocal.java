/*
 * Stand-in for the CompositionLocal that provides the ClientConfig (no default: reading it unprovided
 * throws).
 */
package unnamed;

public final class ClientConfigLocal {
    public static final CompositionLocal<ClientConfig> KEY = new CompositionLocal<>(null, "ClientConfig");

    private ClientConfigLocal() {
    }
}
