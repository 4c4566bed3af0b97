/*
 * Stand-in for the CompositionLocal that provides SharedConfig (no default: reading it unprovided throws).
 */
package unnamed;

public final class SharedConfigLocal {
    public static final CompositionLocal<SharedConfig> KEY = new CompositionLocal<>(null, "SharedConfig");

    private SharedConfigLocal() {
    }
}
