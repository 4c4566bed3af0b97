/*
 * The main screen's "Flyer Events" page as HomeScreenLambda calls it (ComposeRuntime.flyerEventsScreen):
 * the chosen flyer image and a button to go back. Reading the flyer's dates (OcrTask, then
 * DateParser.extractEvents, a review list whose picked date goes to onDateSelected, then
 * CreateEventTask) is not pulled into the build yet: those files are left out (DateParser alone
 * lacks ~90 names). Texts invented here: "Flyer Events", "Flyer: ", "Back"; short and plain.
 */
package unnamed;

import android.net.Uri;

public final class FlyerEventsScreen {
    private FlyerEventsScreen() {
    }

    public static void show(CalendarViewModel2 viewModel, Uri flyerUri, NoArgFunction onBack,
            OneArgFunction onDateSelected, Composer composer, int changed) {
        composer.startReplaceGroup(1010767129);
        ScreenParts.text("Flyer Events", composer);
        String name = flyerUri.getLastPathSegment();
        ScreenParts.text("Flyer: " + (name != null ? name : flyerUri.toString()), composer);
        ScreenParts.textButton("Back", onBack, composer);
        composer.endGroup(false);
    }
}
