/*
 * An obfuscated set-A holder: g = kotlinx's Dispatchers.IO (see IoDispatcher).
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class g20 {
    private g20() {
    }

    public static final CoroutineDispatcher g = IoDispatcher.INSTANCE;
}
