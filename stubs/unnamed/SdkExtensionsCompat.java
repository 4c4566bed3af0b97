/*
 * Stand-in for androidx.core's SDK-extension lookup: extensionVersion(sdk) reads
 * android.os.ext.SdkExtensions.getExtensionVersion (API 30+), 0 on older devices.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkExtensionsCompat {
    private SdkExtensionsCompat() {
    }

    public static int extensionVersion(int sdk) {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        return SdkExtensions.getExtensionVersion(sdk);
    }
}
