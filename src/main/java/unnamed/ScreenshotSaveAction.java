/*
 * The event form's "Save" button (NoArgFunction): FocusAndComposeUtils.submitEvent over the form's
 * states, not yet confirmed against a similar event. The form calls it SaveEventAction; the
 * SaveEventAction class is the event editor's save, another thing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the form's state handles and hands them all to submitEvent on each press; it keeps no
 * state of its own and does nothing before invoke runs.
 */
public final class ScreenshotSaveAction implements NoArgFunction {
    public final CalendarViewModel2 viewModel;
    /**
     * Fixed when the action is built, unlike the MutableState fields, so a different calendar
     * needs a new instance of this action.
     */
    public final CalendarSource2 calendar;
    public final CoroutineScope scope;
    public final MutableState errorMessage;
    /**
     * The MutableState fields are handles rather than values, so submitEvent sees the form's
     * contents as they are when the button is pressed, not as they were when this action was made.
     */
    public final MutableState screenshotFile;
    public final MutableState dateText;
    public final MutableState allDay;
    public final MutableState startText;
    public final MutableState endText;
    public final MutableState candidateDates;
    public final MutableState dateChosen;
    public final MutableState title;
    public final MutableState working;
    public final HomeAssistantClient client;
    public final ScreenshotDraftStore store;
    /**
     * Only handed on here; whether and when it runs is decided inside submitEvent.
     */
    public final NoArgFunction onDone;
    public final MutableState uploadedScreenshot;
    public final MutableState locationName;
    public final MutableState address;
    public final MutableState notes;
    public final MutableState savedDates;
    public final MutableState endSuggested;
    public final MutableState originalText;
    public final MutableState savedFlag;
    public final MutableState showConfirmDialog;

    /**
     * Parameters, fields and submitEvent's arguments share one order; most are MutableState, so
     * two swapped arguments would still compile and quietly mix up the form's fields.
     */
    public ScreenshotSaveAction(CalendarViewModel2 viewModel, CalendarSource2 calendar, CoroutineScope scope, MutableState errorMessage,
            MutableState screenshotFile, MutableState dateText, MutableState allDay, MutableState startText, MutableState endText,
            MutableState candidateDates, MutableState dateChosen, MutableState title, MutableState working, HomeAssistantClient client,
            ScreenshotDraftStore store, NoArgFunction onDone, MutableState uploadedScreenshot, MutableState locationName,
            MutableState address, MutableState notes, MutableState savedDates, MutableState endSuggested, MutableState originalText,
            MutableState savedFlag, MutableState showConfirmDialog) {
        this.viewModel = viewModel;
        this.calendar = calendar;
        this.scope = scope;
        this.errorMessage = errorMessage;
        this.screenshotFile = screenshotFile;
        this.dateText = dateText;
        this.allDay = allDay;
        this.startText = startText;
        this.endText = endText;
        this.candidateDates = candidateDates;
        this.dateChosen = dateChosen;
        this.title = title;
        this.working = working;
        this.client = client;
        this.store = store;
        this.onDone = onDone;
        this.uploadedScreenshot = uploadedScreenshot;
        this.locationName = locationName;
        this.address = address;
        this.notes = notes;
        this.savedDates = savedDates;
        this.endSuggested = endSuggested;
        this.originalText = originalText;
        this.savedFlag = savedFlag;
        this.showConfirmDialog = showConfirmDialog;
    }

    @Override
    public Object invoke() {
        // Every field goes through in the constructor's order, so a field added to the form has to
        // be threaded through the constructor, the field list and this call together.
        FocusAndComposeUtils.submitEvent(viewModel, calendar, scope, errorMessage, screenshotFile, dateText, allDay, startText, endText,
                candidateDates, dateChosen, title, working, client, store, onDone, uploadedScreenshot, locationName, address, notes,
                savedDates, endSuggested, originalText, savedFlag, showConfirmDialog, false);
        // Unit is the NoArgFunction result; the press yields nothing to the caller.
        return kotlin.Unit.INSTANCE;
    }
}
