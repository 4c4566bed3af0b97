/*
 * Stand-in for Compose runtime's SaveableHolder (the remembered object behind rememberSaveable): the
 * registry and key it is registered under, the saver, the current value and the inputs; register
 * puts a provider of the saved form of the value into the registry (when there is one), checking
 * that the registry can keep it.
 * Also named SaveableHolder in FocusAndComposeUtils.
 */
package unnamed;

public final class SaveableValueHolder {
    public SaveRegistry registry;
    public String key;
    public ValueSaver saver;
    public Object value;
    public Object[] inputs;
    public RegistryEntry entry;

    public SaveableValueHolder(ValueSaver saver, SaveRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    public Object savedValue() {
        return saver.save(value);
    }

    public void register() {
        SaveRegistry registry = this.registry;
        if (registry == null || entry != null) {
            return;
        }
        Object saved = savedValue();
        if (saved != null && !registry.canBeSaved(saved)) {
            throw new IllegalArgumentException(saved + " cannot be saved using the current SaveableStateRegistry.");
        }
        entry = new SaveRegistryEntry(registry, key, new NoArgFunction() {
            @Override
            public Object invoke() {
                return savedValue();
            }
        });
    }
}
