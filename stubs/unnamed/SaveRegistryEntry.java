/*
 * Stand-in for the entry Compose's SaveableStateRegistry hands out for registerProvider: the key
 * and the provider of the value to save, until unregister.
 */
package unnamed;

public final class SaveRegistryEntry implements RegistryEntry {
    public final SaveRegistry registry;
    public final String key;
    public NoArgFunction provider;

    public SaveRegistryEntry(SaveRegistry registry, String key, NoArgFunction provider) {
        this.registry = registry;
        this.key = key;
        this.provider = provider;
    }

    /** The value to save now (null once unregistered). */
    public Object provide() {
        return provider == null ? null : provider.invoke();
    }

    @Override
    public void unregister() {
        provider = null;
    }
}
