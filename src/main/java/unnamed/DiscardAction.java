/*
 * The event form's "Discard" button (NoArgFunction), ReminderRequestCoroutine.cancelScreenshot: a screenshot
 * uploaded to Home Assistant that no event was saved with is removed there (HomeAssistantClient.sendRequest),
 * then the kept draft is forgotten and the app's copy of the screenshot deleted (ScreenshotDraftStore.clear),
 * the form's screenshot cleared, and the form goes back (onBack). A failure keeps the form with its message.
 * Nothing happens while a job is working.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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
        working.setValue(Boolean.TRUE);
        errorMessage.setValue("");
        // ReminderRequestCoroutine.cancelScreenshot, which lowers working again.
        BuildersKt.launch(scope, Effects.MAIN, CoroutineStart.DEFAULT, (s, continuation) ->
                new ReminderRequestCoroutine().cancelScreenshot(store, () -> {
                    screenshotFile.setValue(null);
                    onBack.invoke();
                    return kotlin.Unit.INSTANCE;
                }, new StateAsFlow(savedFlag), new StateAsFlow(uploadedScreenshot), client, new StateAsFlow(screenshotFile),
                        new StateAsFlow(errorMessage), new StateAsFlow(working), (Continuation) continuation));
        return kotlin.Unit.INSTANCE;
    }
}
