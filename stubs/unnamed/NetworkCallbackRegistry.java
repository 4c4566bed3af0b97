/*
 * Stand-in for WorkManager's shared network callback (NetworkRequestConstraintController): one
 * ConnectivityManager callback shared by every listener waiting on a network constraint. Under lock:
 * listeners, whether the callback is registered, and the network and capabilities it last saw.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NetworkCallbackRegistry {
    public static final Object lock = new Object();
    public static final Set<Object> listeners = new LinkedHashSet<>();
    public static NetworkCapabilities trackedCapabilities;
    public static Network trackedNetwork;
    public static boolean registered;

    public static final ConnectivityManager.NetworkCallback sharedCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            synchronized (lock) {
                trackedNetwork = network;
                trackedCapabilities = capabilities;
            }
        }

        @Override
        public void onLost(Network network) {
            synchronized (lock) {
                if (network.equals(trackedNetwork)) {
                    trackedNetwork = null;
                    trackedCapabilities = null;
                }
            }
        }
    };

    private NetworkCallbackRegistry() {
    }
}
