/*
 * A pair of configuration objects (ComposeHelpers.EMPTY_CONFIG_PAIR: no first, an EmptyConfig second).
 */
package unnamed;

public final class ConfigPair {
    public final Object first;
    public final Object second;

    public ConfigPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
