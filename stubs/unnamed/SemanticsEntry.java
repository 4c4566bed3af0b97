/*
 * Stand-in for Compose UI's SemanticsNode as FocusAndComposeUtils reads it: the node's semantics
 * configuration (getConfig()).
 */
package unnamed;

public class SemanticsEntry {
    public final SemanticsConfig config;

    public SemanticsEntry(SemanticsConfig config) {
        this.config = config;
    }

    public SemanticsConfig getConfig() {
        return config;
    }
}
