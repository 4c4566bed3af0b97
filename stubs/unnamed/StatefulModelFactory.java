/*
 * Stand-in for androidx lifecycle's SavedStateViewModelFactory: creates through the given factory
 * and carries the owner's lifecycle and saved-state registry.
 */
package unnamed;

public final class StatefulModelFactory implements ModelFactory {
    public final ModelFactory delegate;
    public final LifecycleHandle lifecycle;
    public final StateRegistry registry;

    public StatefulModelFactory(ModelFactory delegate, LifecycleHandle lifecycle, StateRegistry registry) {
        this.delegate = delegate;
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public Object create(ClassRef modelClass, CreationData extras) {
        return delegate.create(modelClass, extras);
    }
}
