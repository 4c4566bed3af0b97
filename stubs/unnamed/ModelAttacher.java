/* Stand-in for androidx lifecycle's LegacySavedStateHandleController.attachHandleIfNeeded: ties a reused view model to the registry. */
package unnamed;

public final class ModelAttacher {
    private ModelAttacher() {
    }

    public static void attach(ViewModel model, StateRegistry registry, LifecycleHandle lifecycle) {
        if (registry != null && lifecycle != null) {
            registry.attached.add(model);
        }
    }
}
