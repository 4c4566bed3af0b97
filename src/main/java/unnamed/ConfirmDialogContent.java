/*
 * The confirm button of the event form's "Similar event found" dialog (a content lambda of (composer,
 * changed)): "Save anyway" closes the dialog and runs FocusAndComposeUtils.submitEvent again, confirmed,
 * so Home Assistant saves the event next to the similar one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A (composer, changed) content lambda that emits one button. It holds every piece of form state
 * that FocusAndComposeUtils.submitEvent takes, so the click can call it again without reaching
 * back into the form. The fields are only passed on, never read here.
 */
public final class ConfirmDialogContent implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final CalendarSource2 calendar;
    public final CoroutineScope scope;
    public final MutableState screenshotFile;
    public final MutableState dateText;
    public final MutableState allDay;
    public final MutableState startText;
    public final MutableState endText;
    public final MutableState candidateDates;
    public final MutableState dateChosen;
    public final MutableState title;
    public final MutableState uploadedScreenshot;
    public final MutableState locationName;
    public final HomeAssistantClient client;
    public final ScreenshotDraftStore store;
    public final NoArgFunction onDone;
    public final MutableState address;
    public final MutableState notes;
    public final MutableState savedDates;
    public final MutableState endSuggested;
    public final MutableState originalText;
    public final MutableState savedFlag;
    /**
     * Cleared by the click before the new submit, and also handed to submitEvent, which receives
     * the same state object.
     */
    public final MutableState showConfirmDialog;
    public final MutableState errorMessage;
    /**
     * Like errorMessage, this is passed to submitEvent at a different position than its place
     * among the fields. Check the call's argument order when adding or moving state.
     */
    public final MutableState working;

    public ConfirmDialogContent(CalendarViewModel2 viewModel, CalendarSource2 calendar, CoroutineScope scope, MutableState screenshotFile,
            MutableState dateText, MutableState allDay, MutableState startText, MutableState endText, MutableState candidateDates,
            MutableState dateChosen, MutableState title, MutableState uploadedScreenshot, MutableState locationName,
            HomeAssistantClient client, ScreenshotDraftStore store, NoArgFunction onDone, MutableState address, MutableState notes,
            MutableState savedDates, MutableState endSuggested, MutableState originalText, MutableState savedFlag,
            MutableState showConfirmDialog, MutableState errorMessage, MutableState working) {
        this.viewModel = viewModel;
        this.calendar = calendar;
        this.scope = scope;
        this.screenshotFile = screenshotFile;
        this.dateText = dateText;
        this.allDay = allDay;
        this.startText = startText;
        this.endText = endText;
        this.candidateDates = candidateDates;
        this.dateChosen = dateChosen;
        this.title = title;
        this.uploadedScreenshot = uploadedScreenshot;
        this.locationName = locationName;
        this.client = client;
        this.store = store;
        this.onDone = onDone;
        this.address = address;
        this.notes = notes;
        this.savedDates = savedDates;
        this.endSuggested = endSuggested;
        this.originalText = originalText;
        this.savedFlag = savedFlag;
        this.showConfirmDialog = showConfirmDialog;
        this.errorMessage = errorMessage;
        this.working = working;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new click handler is built on each call of invoke, so it always captures this
        // instance's current fields.
        NoArgFunction saveAnyway = new NoArgFunction() {
            @Override
            public Object invoke() {
                // The dialog is closed first, so it is already gone while the confirmed submit
                // runs.
                showConfirmDialog.setValue(Boolean.FALSE);
                // The argument order differs from the constructor: errorMessage comes fourth,
                // working comes after title, and true is the final, confirming argument. A swapped
                // pair of MutableState arguments would still compile.
                FocusAndComposeUtils.submitEvent(viewModel, calendar, scope, errorMessage, screenshotFile, dateText, allDay, startText,
                        endText, candidateDates, dateChosen, title, working, client, store, onDone, uploadedScreenshot, locationName,
                        address, notes, savedDates, endSuggested, originalText, savedFlag, showConfirmDialog, true);
                return kotlin.Unit.INSTANCE;
            }
        };
        // The changed flags given to this lambda are not used; zeros are passed on instead.
        ButtonComposable.textButton(saveAnyway, null, true, new TextSlot("Save anyway"), (Composer) composer, 0, 0);
        // As a TwoArgFunction, invoke must return a value, so it returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
