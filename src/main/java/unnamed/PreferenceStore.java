/*
 * The name PreferenceSync gives its journal lock (PreferenceStore.LOCK): a static holder that hands
 * on to PendingChangeStore.syncLock. The preference sync store itself is PendingChangeStore (kind 2);
 * PreferenceSync's PreferenceStore declarations point there.
 */
package unnamed;

public final class PreferenceStore {
    public static final Object LOCK = PendingChangeStore.syncLock;

    private PreferenceStore() {
    }
}
