/*
 * A small screen of the main screen's switch (reached as CalendarScreens.AboutScreen): About (the app's
 * name and installed version).
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

final class ManageScreens {
    private ManageScreens() {
    }

    static void about(Composer composer, int changed) {
        composer.startReplaceGroup(-1180316011);
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        String version = "unknown";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (Exception e) {
            // the version stays unknown
        }
        ScreenParts.text("About", composer);
        ScreenParts.text("HAM (Home Agenda Manager)", composer);
        ScreenParts.text("Version " + version, composer);
        composer.endGroup(false);
    }
}
