/*
 * Forwards Android component and window-focus callbacks to one AppStateHolder. Configuration
 * changes go to applyConfiguration, both memory callbacks clear its value cache and empty its
 * memory cache, and focus changes are written into a state value.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final AppStateHolder viewModel;

    public WindowCallbacks(AppStateHolder appStateHolder) {
        this.viewModel = appStateHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.viewModel.applyConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        AppStateHolder appStateHolder = this.viewModel;
        appStateHolder.valueCache.map.clear();
        MemoryCache memoryCache = appStateHolder.memoryCache;
        synchronized (memoryCache) {
            memoryCache.store.evictAll();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        // Every trim level i is handled the same way as onLowMemory. The value cache map is
        // cleared without a lock, while the memory cache is emptied under the MemoryCache monitor.
        AppStateHolder appStateHolder = this.viewModel;
        appStateHolder.valueCache.map.clear();
        MemoryCache memoryCache = appStateHolder.memoryCache;
        synchronized (memoryCache) {
            memoryCache.store.evictAll();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.viewModel.windowFocusState.state.setValue(z);
    }
}
