/*
 * The event form's "Discard" button (NoArgFunction): forgets the kept draft and deletes the app's copy of
 * the screenshot (ScreenshotDraftStore.clear), clears the form's screenshot and
 * error, and goes back (onBack). A screenshot already uploaded to Home Assistant stays there (the client
 * has no call to delete an upload). Nothing happens while a job is working.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DiscardAction implements NoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final CoroutineScope scope;
    public final MutableState savedFlag;
    public final MutableState uploadedScreenshot;
    public final MutableState errorMessage;
    public final MutableState working;
    public final ScreenshotDraftStore store;
    public final NoArgFunction onBack;
    public final HomeAssistantClient client;
    public final MutableState screenshotFile;

    public DiscardAction(CalendarViewModel2 viewModel, CoroutineScope scope, MutableState savedFlag, MutableState uploadedScreenshot,
            MutableState errorMessage, MutableState working, ScreenshotDraftStore store, NoArgFunction onBack, HomeAssistantClient client,
            MutableState screenshotFile) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.savedFlag = savedFlag;
        this.uploadedScreenshot = uploadedScreenshot;
        this.errorMessage = errorMessage;
        this.working = working;
        this.store = store;
        this.onBack = onBack;
        this.client = client;
        this.screenshotFile = screenshotFile;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(working.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        store.clear();
        screenshotFile.setValue(null);
        errorMessage.setValue("");
        onBack.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
