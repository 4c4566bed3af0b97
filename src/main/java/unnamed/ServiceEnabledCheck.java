/*
 * A function object that answers whether a service component is enabled, taking a PackageManager
 * and a ComponentName. An explicit enabled-state setting decides directly. In the default state
 * the manifest is consulted, and the answer is cached per component in the shared
 * ServiceStateCache map.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

public final class ServiceEnabledCheck extends FunctionReference implements TwoArgFunction {
    public static final ServiceEnabledCheck IS_SERVICE_ENABLED = new ServiceEnabledCheck(2, ServiceStateCache.class, "isServiceEnabled", "isServiceEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    public ServiceEnabledCheck(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        PackageManager packageManager = (PackageManager) arg;
        ComponentName name = (ComponentName) arg2;
        packageManager.getClass();
        name.getClass();

        String TAG = ServiceStateCache.TAG;
        int state = packageManager.getComponentEnabledSetting(name);
        boolean enabled = false;
        lookup: {
            // State 0 is PackageManager's default state and state 1 is explicitly enabled. Every
            // other state yields false without touching the cache.
            if (state != 0) {
                if (state == 1) {
                    enabled = true;
                }
            } else {
                // Default state: fall back to the manifest, caching the answer
                HashMap map = ServiceStateCache.cache;
                // The map is locked only for the lookup and the store. Two threads may both query
                // the manifest and write the same answer.
                synchronized (map) {
                    Boolean bool = (Boolean) map.get(name);
                    if (bool != null) {
                        enabled = bool;
                        break lookup;
                    }
                }
                try {
                    // Flag 512 lets the lookup find the service even if it is disabled, so its
                    // manifest enabled flag can be read.
                    ComponentInfo info = packageManager.getServiceInfo(name, 512);
                    if (info != null) {
                        enabled = info.enabled;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A component missing from the manifest is logged and then cached as false.
                    AndroidLogger.getInstance().warningWithException(ServiceStateCache.TAG, name.getClassName() + " could not be found in manifest", e);
                }
                HashMap cacheMap = ServiceStateCache.cache;
                synchronized (cacheMap) {
                    cacheMap.put(name, enabled);
                }
            }
        }
        return enabled;
    }
}
