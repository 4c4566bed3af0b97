/*
 * Two small screens of the main screen's switch (reached as CalendarScreens.AboutScreen and
 * CalendarsScreen): About (the app's name and installed version) and Calendars (every known calendar
 * with a check that shows or hides its events, the one opened from an event marked, a button that
 * creates the local calendar and one that goes back). Texts invented here: "About", "Version",
 * "Calendars", "(opened)", "Create local calendar", "Back"; kept short and plain.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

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

    static void calendars(CalendarViewModel2 viewModel, NoArgFunction onBack, NoArgFunction onCreateLocal,
            String selectedCalendarId, Composer composer) {
        composer.startReplaceGroup(-1180316012);
        ScreenParts.text("Calendars", composer);
        List calendars = viewModel.calendars.getValue();
        if (calendars != null) {
            for (Object item : calendars) {
                final CalendarSource2 calendar = (CalendarSource2) item;
                composer.startReplaceGroup(String.valueOf(calendar.id).hashCode());
                String label = calendar.name + (calendar.id != null && calendar.id.equals(selectedCalendarId) ? " (opened)" : "");
                ScreenParts.checkRow(label, viewModel.isCalendarVisible(calendar), new OneArgFunction() {
                    @Override
                    public Object invoke(Object checked) {
                        viewModel.setCalendarVisibility(calendar, (Boolean) checked);
                        return UnitValue.INSTANCE;
                    }
                }, composer);
                composer.endGroup(false);
            }
        }
        ScreenParts.textButton("Create local calendar", onCreateLocal, composer);
        ScreenParts.textButton("Back", onBack, composer);
        composer.endGroup(false);
    }
}
