/*
 * Stand-in for androidx.lifecycle's ViewModelProvider: get(class, key) gives the store's model under
 * key when it is of that class, else has the factory create one and keeps it in the store.
 */
package unnamed;

public class ModelProvider {
    public final ModelStore store;
    public final ModelFactory factory;
    public final CreationData extras;

    public ModelProvider(ModelStore store, ModelFactory factory, CreationData extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(ClassRef modelClass, String key) {
        Object model = store.get(key);
        if (modelClass.isInstance(model)) {
            return model;
        }
        model = factory.create(modelClass, extras);
        store.put(key, model);
        return model;
    }
}
