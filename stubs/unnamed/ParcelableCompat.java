/*
 * Stand-in for androidx.core.content.IntentCompat.getParcelableExtra as the app uses it
 * (androidx core is not served by any reachable registry): the Uri in an intent's EXTRA_STREAM,
 * read with the typed getParcelableExtra of API 33 and later.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class ParcelableCompat {
    private ParcelableCompat() {
    }

    @SuppressWarnings("deprecation")
    public static Uri getStreamExtra(Intent intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        }
        Object value = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        return value instanceof Uri ? (Uri) value : null;
    }
}
