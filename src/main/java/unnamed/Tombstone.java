/*
 * The name PreferenceSync gives the cleared-key value (Tombstone.INSTANCE): a static holder that
 * hands on to DeletedValue.INSTANCE, the one preference value of a deleted key.
 */
package unnamed;

public final class Tombstone {
    public static final DeletedValue INSTANCE = DeletedValue.INSTANCE;

    private Tombstone() {
    }
}
