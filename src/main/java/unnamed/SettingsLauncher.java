/*
 * Runs one fixed UI action chosen when it is built: either a short toast or starting an Android
 * system settings screen for this app's package. The byte code picks the branch, and every branch
 * returns the Unit value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class SettingsLauncher implements NoArgFunction {

   /**
    * Picks the branch in run; 0 through 3 have their own cases and every other value opens the app
    * details screen.
    */
   public final byte actionType;
   public final Context context;

   public SettingsLauncher(Context context, byte actionType) {
      this.actionType = actionType;
      this.context = context;
   }

   @Override
   public final Object run() {
      Context context = this.context;
      // actionType selects the toast or the system settings screen to open
      switch (this.actionType) {
         case 0:
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "Search events", 0).show();
            return UnitValue.a;
         case 1:
            // The package name is sent as an extra, so the notification settings open for this app
            // and not for the whole device.
            context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                   .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
            return UnitValue.a;
         case 2:
            // The package: URI limits the exact-alarm request screen to this app.
            context.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                   Uri.parse("package:" + context.getPackageName())));
            return UnitValue.a;
         case 3:
            context.startActivity(new Intent("android.settings.SYNC_SETTINGS"));
            return UnitValue.a;
         default:
            // Any actionType not matched above lands here, so an unexpected value still opens a
            // screen and does not fail.
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                   Uri.parse("package:" + context.getPackageName())));
            return UnitValue.a;
      }
   }
}
