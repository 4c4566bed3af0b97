/*
 * Stand-in for androidx.activity's OnBackPressedDispatcher: the back callbacks added to it, the last
 * enabled one handling a back press (onBackPressed answers whether one did).
 */
package unnamed;

import java.util.ArrayList;

public class BackPressedDispatcher {
    private final ArrayList<NavCallback> callbacks = new ArrayList<>();

    public synchronized void addCallback(NavCallback callback) {
        callbacks.add(callback);
    }

    public synchronized void removeCallback(NavCallback callback) {
        callbacks.remove(callback);
    }

    public synchronized boolean hasEnabledCallbacks() {
        for (NavCallback callback : callbacks) {
            if (callback.enabled) {
                return true;
            }
        }
        return false;
    }

    public boolean onBackPressed() {
        NavCallback handler = null;
        synchronized (this) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                if (callbacks.get(i).enabled) {
                    handler = callbacks.get(i);
                    break;
                }
            }
        }
        if (handler == null) {
            return false;
        }
        handler.handleOnBackPressed();
        return true;
    }
}
