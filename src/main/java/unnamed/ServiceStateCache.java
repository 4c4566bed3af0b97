/*
 * WorkManager's PackageManagerHelper state: its log tag and the cache of services whose enabled state
 * came from the manifest (component in the default state). isServiceEnabled is the function that
 * ServiceEnabledCheck.IS_SERVICE_ENABLED refers to.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.HashMap;

public final class ServiceStateCache {
    public static final String TAG = AndroidLogger.createTag("PackageManagerHelper");
    /** ComponentName -> Boolean, the manifest's answer for a service in the default state. */
    public static final HashMap cache = new HashMap();

    private ServiceStateCache() {
    }

    public static boolean isServiceEnabled(PackageManager packageManager, ComponentName name) {
        return (Boolean) ServiceEnabledCheck.IS_SERVICE_ENABLED.invoke(packageManager, name);
    }
}
