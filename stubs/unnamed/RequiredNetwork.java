/*
 * Stand-in for androidx.work.NetworkType (WorkManager is not served by any reachable registry): the
 * network a work request needs.
 */
package unnamed;

public enum RequiredNetwork {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
