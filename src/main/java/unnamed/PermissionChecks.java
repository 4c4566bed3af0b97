/*
 * Runtime permission check, as androidx ContextCompat.checkSelfPermission does it: asks the
 * context about this process and user. Returns PackageManager.PERMISSION_GRANTED (0) or
 * PERMISSION_DENIED (-1).
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
