/*
 * kotlinx's Dispatchers.IO under the name ReminderSyncTask.kt reads (IoDispatcher.INSTANCE). Other
 * names: g20.g (set A).
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    private IoDispatcher() {
    }

    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}
