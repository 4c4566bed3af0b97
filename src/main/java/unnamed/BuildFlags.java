/*
 * Initialises SDK_FLAG to 0. On API level 30 or higher, it queries four SDK extension versions
 * through SdkExtensionsCompat without storing any returned value.
 */
package unnamed;

import android.os.Build;

public abstract class BuildFlags {
    public static final int SDK_FLAG;

    static {
        SDK_FLAG = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        
        if (sdkInt >= 30) {
            SdkExtensionsCompat.extensionVersion(30);
        }
        
        if (sdkInt >= 30) {
            SdkExtensionsCompat.extensionVersion(31);
        }
        
        if (sdkInt >= 30) {
            SdkExtensionsCompat.extensionVersion(33);
        }
        
        if (sdkInt >= 30) {
            SdkExtensionsCompat.extensionVersion(1000000);
        }
    }
}
