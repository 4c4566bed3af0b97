/*
 * Binds a suspend callable to AdapterBase without adding any behavior of its own.
 */
package unnamed;

public final class DefaultSyncAdapter extends AdapterBase {
    public DefaultSyncAdapter(SuspendCallable method) {
        super(method);
    }
}
