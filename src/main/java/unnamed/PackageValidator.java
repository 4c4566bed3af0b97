/*
 * Merged holder (R8 put unrelated statics together). Here its handlePendingIntent(pendingIntent) sends a
 * PendingIntent (the action of a text classification). Its lazyColumn is LazyLists.lazyColumn (pointed
 * there at the call sites).
 */
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

public final class PackageValidator {
    private PackageValidator() {
    }

    /** Regex flags with UNICODE_CASE added when CASE_INSENSITIVE is set (RegexPattern.ensureUnicodeCase). */
    public static int flagsFor(int flags) {
        return RegexPattern.ensureUnicodeCase(flags);
    }

    /** Other name of handlePendingIntent (RemoteActionClickListener). */
    public static void startIntent(PendingIntent pendingIntent) {
        handlePendingIntent(pendingIntent);
    }

    public static void handlePendingIntent(PendingIntent pendingIntent) {
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("HAM", "The action is no longer available", e);
        }
    }
}
