/*
 * A configuration with nothing set (the second half of ComposeHelpers.EMPTY_CONFIG_PAIR).
 */
package unnamed;

public final class EmptyConfig {
    @Override
    public String toString() {
        return "EmptyConfig";
    }
}
