/*
 * The main screen's "Screenshot" page as HomeScreenLambda calls it (show): the screenshot-to-event form,
 * FocusAndComposeUtils.EventFormScreen (the same screen under the name the home screen uses;
 * CalendarFormContent calls it directly), and below it a button to choose another image.
 * onBack goes back; when the form is done (the event is saved, or nothing is left to save) the
 * screenshot is cleared (onClear) and onDone returns to the calendar.
 */
package unnamed;

import android.net.Uri;

public final class ScreenshotScreen {
    private ScreenshotScreen() {
    }

    public static void show(CalendarViewModel2 viewModel, Uri screenshotUri, NoArgFunction onBack, NoArgFunction onDone,
            NoArgFunction onChooseAnother, NoArgFunction onClear, Composer composer, int changed) {
        composer.startReplaceGroup(1577017734);
        boolean callbacksChanged = composer.changedInstance(onDone) | composer.changedInstance(onClear);
        Object finish = composer.rememberedValue();
        if (callbacksChanged || finish == Composer.EMPTY) {
            finish = new NoArgFunction() {
                @Override
                public Object run() {
                    onClear.run();
                    return onDone.run();
                }
            };
            composer.updateRememberedValue(finish);
        }
        // The change bits of viewModel, the Uri and onBack sit where EventFormScreen reads them;
        // the combined onDone is left to comparison.
        FocusAndComposeUtils.EventFormScreen(viewModel, screenshotUri, onBack, (NoArgFunction) finish, composer, changed & 0x3FE);
        ScreenParts.textButton("Choose another image", onChooseAnother, composer);
        composer.endGroup(false);
    }
}
