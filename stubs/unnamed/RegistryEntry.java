/*
 * Stand-in for Compose runtime's SaveableStateRegistry.Entry: the registration of one value
 * provider under a key; unregister takes it back.
 */
package unnamed;

public interface RegistryEntry {
    void unregister();
}
