/*
 * Stand-in for androidx.work.impl.utils.NetworkRequestCompat (WorkManager is not served by any
 * reachable registry): the optional platform NetworkRequest held by a work request's constraints.
 */
package unnamed;

import android.net.NetworkRequest;

public final class ConstraintsHolder {
    public final NetworkRequest networkRequest;

    public ConstraintsHolder(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
