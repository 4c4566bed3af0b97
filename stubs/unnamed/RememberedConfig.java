/*
 * Stand-in for Compose foundation's default text context menu toolbar provider, with the configuration
 * it was made with (NodeHelpers.DEFAULT_CONFIG). No toolbar is shown on the host.
 */
package unnamed;

public final class RememberedConfig {
    public final Object config;

    public RememberedConfig(Object config) {
        this.config = config;
    }
}
