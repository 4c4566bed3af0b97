/*
 * Stand-in for androidx.lifecycle's ViewModel: a holder of screen state that outlives configuration
 * changes; clear() closes the registered closeables once and calls onCleared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewModel {
    private final List<AutoCloseable> closeables = new ArrayList<>();
    private boolean cleared;

    public void addCloseable(AutoCloseable closeable) {
        if (cleared) {
            closeQuietly(closeable);
        } else {
            closeables.add(closeable);
        }
    }

    protected void onCleared() {
    }

    public final void clear() {
        if (cleared) {
            return;
        }
        cleared = true;
        for (AutoCloseable c : closeables) {
            closeQuietly(c);
        }
        closeables.clear();
        onCleared();
    }

    private static void closeQuietly(AutoCloseable c) {
        try {
            c.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
