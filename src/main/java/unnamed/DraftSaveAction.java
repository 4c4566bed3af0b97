/*
 * Handles the save action for an event draft, checking the form state in a fixed order and
 * stopping at the first problem, which it reports through errorMessage. It first checks for a save
 * pending review and a draft file. It then parses the date and the times, and checks date
 * confirmation, title and time range, the destination calendar, the offline mode and image
 * combination, and the Home Assistant URL. Only when every check passes does it mark saving, clear
 * the error, and launch SaveEventWithImageCoroutine on the scope with all form states, so the job
 * can update or reset them itself.
 */
package unnamed;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

public final class DraftSaveAction implements ComposableFunction {
    public final CalendarSource2 calendarSource;
    public final CalendarViewModel viewModel;
    public final TaskScope scope;
    public final MutableState2 saveNeedsReview;
    public final MutableState2 errorMessage;
    public final MutableState2 draftFile;
    public final MutableState2 dateText;
    public final MutableState2 allDay;
    public final MutableState2 startTimeText;
    public final MutableState2 endTimeText;
    public final MutableState2 candidateDates;
    public final MutableState2 dateConfirmed;
    public final MutableState2 titleText;
    public final MutableState2 includeImage;
    public final MutableState2 saving;
    public final CalendarRepository2 repository;
    public final SaveClock clock;
    public final ComposableFunction onSaved;
    public final MutableState2 saveResult;
    public final MutableState2 descriptionText;
    public final MutableState2 locationText;
    public final MutableState2 urlText;
    public final MutableState2 reminderChoice;
    public final MutableState2 candidateIndex;
    public final MutableState2 sourceText;
    public final MutableState2 sourceRange;

    public DraftSaveAction(CalendarSource2 calendarSource, CalendarViewModel viewModel, TaskScope scope, MutableState2 saveNeedsReview,
            MutableState2 errorMessage, MutableState2 draftFile, MutableState2 dateText, MutableState2 allDay, MutableState2 startTimeText,
            MutableState2 endTimeText, MutableState2 candidateDates, MutableState2 dateConfirmed, MutableState2 titleText,
            MutableState2 includeImage, MutableState2 saving, CalendarRepository2 repository, SaveClock clock, ComposableFunction onSaved,
            MutableState2 saveResult, MutableState2 descriptionText, MutableState2 locationText, MutableState2 urlText,
            MutableState2 reminderChoice, MutableState2 candidateIndex, MutableState2 sourceText, MutableState2 sourceRange) {
        this.calendarSource = calendarSource;
        this.viewModel = viewModel;
        this.scope = scope;
        this.saveNeedsReview = saveNeedsReview;
        this.errorMessage = errorMessage;
        this.draftFile = draftFile;
        this.dateText = dateText;
        this.allDay = allDay;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.candidateDates = candidateDates;
        this.dateConfirmed = dateConfirmed;
        this.titleText = titleText;
        this.includeImage = includeImage;
        this.saving = saving;
        this.repository = repository;
        this.clock = clock;
        this.onSaved = onSaved;
        this.saveResult = saveResult;
        this.descriptionText = descriptionText;
        this.locationText = locationText;
        this.urlText = urlText;
        this.reminderChoice = reminderChoice;
        this.candidateIndex = candidateIndex;
        this.sourceText = sourceText;
        this.sourceRange = sourceRange;
    }

    @Override
    public final Object invoke() {
        MutableState2 dateText = this.dateText;
        MutableState2 saveNeedsReview = this.saveNeedsReview;
        // This check comes first so that no parsing or saving happens while an earlier save is
        // unresolved; the draft states are left untouched.
        boolean needsReview = (Boolean) saveNeedsReview.getValue();
        MutableState2 errorMessage = this.errorMessage;
        if (needsReview) {
            errorMessage.setValue("A previous save needs review. Check the destination calendar or pending changes in Settings before trying again. Your draft is retained.");
        } else {
            MutableState2 draftFile = this.draftFile;
            File file = (File) draftFile.getValue();
            // Without a draft file, the action returns with no message and no state change.
            if (file != null) {
                Object parsed;
                // The date text is trimmed and then parsed as an ISO local date. Any parse
                // exception is wrapped in FailureResult and turned into null, so bad text is
                // reported by the later checks instead of throwing.
                try {
                    parsed = LocalDate.parse(StringUtils.trim((String) dateText.getValue()).toString());
                } catch (Throwable e) {
                    parsed = new FailureResult(e);
                }
                LocalDate date = (LocalDate) (parsed instanceof FailureResult ? null : parsed);
                MutableState2 allDay = this.allDay;
                boolean isAllDay = (Boolean) allDay.getValue();
                MutableState2 startTimeText = this.startTimeText;
                LocalTime startTime;
                // For all-day drafts both times are left null and never parsed. Otherwise
                // parseTime may yield null, which the range check rejects.
                if (isAllDay) {
                    startTime = null;
                } else {
                    startTime = ApiService.parseTime((String) startTimeText.getValue());
                }
                boolean isAllDayForEnd = (Boolean) allDay.getValue();
                MutableState2 endTimeText = this.endTimeText;
                LocalTime endTime;
                if (isAllDayForEnd) {
                    endTime = null;
                } else {
                    endTime = ApiService.parseTime((String) endTimeText.getValue());
                }
                MutableState2 candidateDates = this.candidateDates;
                int candidateCount = ((List) candidateDates.getValue()).size();
                MutableState2 dateConfirmed = this.dateConfirmed;
                // When more than one candidate date exists, the user must confirm one. This check
                // runs before the date's validity is checked.
                if (candidateCount > 1 && !(Boolean) dateConfirmed.getValue()) {
                    errorMessage.setValue("Choose the intended date before saving.");
                } else if (date != null) {
                    MutableState2 titleText = this.titleText;
                    // The title must not be blank. A timed event needs both times, with the end
                    // strictly after the start: a start and end both at 10:00 fail because isAfter
                    // is strict.
                    if (!StringUtils.isBlank((String) titleText.getValue())
                            && ((Boolean) allDay.getValue() || startTime != null && endTime != null && endTime.isAfter(startTime))) {
                        CalendarSource2 calendarSource = this.calendarSource;
                        // Without a destination calendar nothing is saved, even if all fields are
                        // valid.
                        if (calendarSource == null) {
                            errorMessage.setValue("Choose a writable calendar");
                        } else {
                            MutableState2 includeImage = this.includeImage;
                            boolean withImage = (Boolean) includeImage.getValue();
                            CalendarViewModel viewModel = this.viewModel;
                            // Asking for the image while offlineMode is on is rejected before the
                            // Home Assistant URL is checked.
                            if (withImage && (Boolean) viewModel.offlineMode.getValue()) {
                                errorMessage.setValue("Image storage needs a connection. Turn off Offline or choose to save without the image.");
                            } else if (((Boolean) includeImage.getValue() || calendarSource.type == CalendarType.HOME_ASSISTANT)
                                    && StringUtils.isBlank((CharSequence) viewModel.homeAssistantUrl.getValue())) {
                                // Reached when the image is requested, or the destination type is
                                // HOME_ASSISTANT, and homeAssistantUrl is blank.
                                errorMessage.setValue("Connect to Home Assistant in Settings for this destination or optional image storage.");
                            } else {
                                // saving is set and the error cleared before the job is launched,
                                // so the UI reflects the save immediately. The job receives these
                                // same states to update them later.
                                Boolean isSaving = Boolean.TRUE;
                                MutableState2 saving = this.saving;
                                saving.setValue(isSaving);
                                errorMessage.setValue("");
                                // The parsed date and times are passed as values; every form state
                                // is passed as a state object, so the job can read or reset them
                                // when it finishes.
                                SaveEventWithImageCoroutine saveJob = new SaveEventWithImageCoroutine(repository, file, viewModel,
                                        calendarSource, date, startTime, endTime, clock, onSaved, includeImage, saveResult,
                                        saveNeedsReview, draftFile, titleText, dateText, startTimeText, endTimeText, allDay,
                                        descriptionText, locationText, urlText, reminderChoice, candidateDates, candidateIndex,
                                        sourceText, sourceRange, dateConfirmed, errorMessage, saving, null);
                                ComposeHelpers.createJobWithDefaults(scope, null, null, saveJob, 3);
                            }
                        }
                    } else {
                        errorMessage.setValue("Check the title, date, and time range.");
                    }
                } else {
                    errorMessage.setValue("Check the title, date, and time range.");
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
