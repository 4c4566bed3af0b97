/*
 * Stand-in for WorkManager's PackageManagerHelper.setComponentEnabled: turns an app component (a
 * receiver such as RescheduleReceiver) on or off in the package manager, without killing the app,
 * and reports what it did, or why it could not, to the given logger (ToggleCallback.INSTANCE).
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentToggle {
    public static final String TAG = "PackageManagerHelper";

    private ComponentToggle() {
    }

    public static void setEnabled(PackageManager packageManager, ComponentName component, boolean enabled, OneArgFunction log) {
        String what = component.getClassName() + (enabled ? " enabled" : " disabled");
        try {
            int wanted = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            if (packageManager.getComponentEnabledSetting(component) != wanted) {
                packageManager.setComponentEnabledSetting(component, wanted, PackageManager.DONT_KILL_APP);
            }
            log.invoke(what);
        } catch (Exception e) {
            log.invoke(component.getClassName() + " could not be " + (enabled ? "enabled" : "disabled") + ": " + e);
        }
    }
}
