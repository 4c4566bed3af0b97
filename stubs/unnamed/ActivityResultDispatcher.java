/*
 * Stand-in for androidx.activity's ActivityResultRegistry: results that arrive for a request code are
 * handed to the callback registered under it, or kept as pending until one is registered.
 */
package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultDispatcher {
    public final Map<Integer, OneArgFunction> callbacks = new HashMap<>();
    public final Map<Integer, Object[]> pendingResults = new HashMap<>();

    /** Delivers (resultCode, data) for requestCode; false when nothing was registered for it. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        OneArgFunction callback = callbacks.get(requestCode);
        if (callback == null) {
            pendingResults.put(requestCode, new Object[] {resultCode, data});
            return false;
        }
        callback.invoke(new Object[] {resultCode, data});
        return true;
    }
}
