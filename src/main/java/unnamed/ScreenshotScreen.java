/*
 * The main screen's "Screenshot" page as HomeScreenLambda calls it (show): the chosen screenshot, and
 * buttons to go back, to choose another image, and to finish (the screenshot is cleared, then onDone
 * returns to the calendar). Reading the screenshot's text into an event is the event form's work
 * (FocusAndComposeUtils.EventFormScreen, left out of the build). Texts invented here: "Screenshot",
 * "No screenshot chosen.", "Screenshot: ", "Back", "Choose another image", "Done"; short and plain.
 */
package unnamed;

import android.net.Uri;

public final class ScreenshotScreen {
    private ScreenshotScreen() {
    }

    public static void show(CalendarViewModel2 viewModel, Uri screenshotUri, NoArgFunction onBack, NoArgFunction onDone,
            NoArgFunction onChooseAnother, NoArgFunction onClear, Composer composer, int changed) {
        composer.startReplaceGroup(1577017734);
        ScreenParts.text("Screenshot", composer);
        if (screenshotUri == null) {
            ScreenParts.text("No screenshot chosen.", composer);
        } else {
            String name = screenshotUri.getLastPathSegment();
            ScreenParts.text("Screenshot: " + (name != null ? name : screenshotUri.toString()), composer);
        }
        ScreenParts.textButton("Back", onBack, composer);
        ScreenParts.textButton("Choose another image", onChooseAnother, composer);
        if (screenshotUri != null) {
            ScreenParts.textButton("Done", new NoArgFunction() {
                @Override
                public Object run() {
                    onClear.run();
                    return onDone.run();
                }
            }, composer);
        }
        composer.endGroup(false);
    }
}
