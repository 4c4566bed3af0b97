/*
 * Stand-in for androidx.activity.ComponentActivity (androidx activity is not served by any
 * reachable registry): the base of the app's activities. It is a LifecycleOwner: its lifecycle
 * (a LifecycleTracker, also reached through lifecycleHolder) follows onCreate ... onDestroy, and
 * observers added to it hear each event. It is a Lifecycled (LifecycleOwner), the source its
 * observers are told about. It is also the ViewModelStoreOwner with its default factory
 * (StoreOwner, DefaultsProvider), and the OnBackPressedDispatcherOwner (BackPressedOwner): a system back
 * press goes to its dispatcher's enabled callbacks first. Other names of it: ActivityHost.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity implements Lifecycled, StoreOwner, DefaultsProvider, BackPressedOwner {
    /** OnBackPressedDispatcher: back callbacks (BackHandler) registered by the content. */
    public final BackPressedDispatcher backPressedDispatcher = new BackPressedDispatcher();

    @Override
    public BackPressedDispatcher backDispatcher() {
        return backPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backPressedDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /** ViewModelStoreOwner: the view models of this activity. */
    public final ModelStore modelStore = new ModelStore();
    /** The default view-model factory (ComponentActivity's), made on first use. */
    public final kotlin.Lazy<ModelFactory> factoryHolder = kotlin.LazyKt.lazy(() -> new ModelFactory.NewInstance(getApplication()));

    @Override
    public ModelStore getModelStore() {
        return modelStore;
    }

    @Override
    public ModelFactory getDefaultFactory() {
        return factoryHolder.getValue();
    }

    @Override
    public CreationData getDefaultCreationExtras() {
        return getApplication() == null ? CreationData.EMPTY : CreationData.EMPTY.with(CreationData.APPLICATION, getApplication());
    }

    public final LifecycleTracker lifecycle = new LifecycleTracker(this);
    public final LifecycleHolder lifecycleHolder = new LifecycleHolder(lifecycle);

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycle;
    }

    /** getLifecycle under its R8 name (Lifecycled.g). */
    @Override
    public LifecycleTracker g() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.moveTo(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }
}
