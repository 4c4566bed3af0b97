/*
 * Whether the event editor offers "Save": resolve() gives the activity that handles a new calendar
 * event (ACTION_INSERT on the events URI), or null when no calendar app is installed.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

public final class AppLinkResolver {
    public final Context context;

    public AppLinkResolver(Context context) {
        this.context = context;
    }

    public ComponentName resolve() {
        return new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI).resolveActivity(context.getPackageManager());
    }
}
