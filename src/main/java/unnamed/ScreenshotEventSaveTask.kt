package unnamed

import androidx.compose.runtime.MutableState
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds one screenshot-based event's form state and writes it back as the save progresses.
 *
 * The save job of EventFormScreen (FocusAndComposeUtils.submitEvent launches it; other name:
 * SubmitTask). calendarView is the form's draft store (ScreenshotDraftStore), calendarName the
 * calendar's id, duplicateConfirmed lets Home Assistant save next to a similar event. The states are
 * the form's, in this order: the uploaded screenshot's id (savedNameState), title, the date field
 * (selectedDateState), start (locationState), end (descriptionState), all-day, place name
 * (categoryState), address (tagState), notes, the candidate dates (dateListState), the saved dates,
 * whether the end is suggested (reviewFlagState), the text read (reminderState), the saved flag
 * (busyState), whether a date was chosen (pendingState), the error (messageState), the similar-event
 * dialog (duplicateState) and working (reviewErrorState).
 */
class ScreenshotEventSaveTask(
    private val repository: HomeAssistantClient,
    private val screenshotFile: File,
    private val calendarView: ScreenshotDraftStore,
    private val calendarName: String,
    private val eventDate: LocalDate,
    private val startTime: LocalTime?,
    private val endTime: LocalTime?,
    private val duplicateConfirmed: Boolean,
    private val viewModel: CalendarViewModel2,
    private val navigator: NoArgFunction,
    private val savedNameState: MutableState<String?>,
    private val titleState: MutableState<String>,
    private val selectedDateState: MutableState<String>,
    private val locationState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val allDayState: MutableState<Boolean>,
    private val categoryState: MutableState<String>,
    private val tagState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val dateListState: MutableState<List<LocalDate>>,
    private val savedDatesState: MutableState<List<String>>,
    private val reviewFlagState: MutableState<Boolean>,
    private val reminderState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val messageState: MutableState<String>,
    private val duplicateState: MutableState<Boolean>,
    private val reviewErrorState: MutableState<Boolean>
) : TwoArgFunction {
    /**
     * The form of the task that EventFormScreen launches (FocusAndComposeUtils.submitEvent): the same
     * arguments and the launch's continuation, which is not kept. invoke runs save as the coroutine's
     * body. Other name: SubmitTask.
     */
    constructor(
        repository: HomeAssistantClient, screenshotFile: File, calendarView: ScreenshotDraftStore, calendarName: String,
        eventDate: LocalDate, startTime: LocalTime?, endTime: LocalTime?, duplicateConfirmed: Boolean,
        viewModel: CalendarViewModel2, navigator: NoArgFunction, savedNameState: MutableState<String?>,
        titleState: MutableState<String>, selectedDateState: MutableState<String>, locationState: MutableState<String>,
        descriptionState: MutableState<String>, allDayState: MutableState<Boolean>, categoryState: MutableState<String>,
        tagState: MutableState<String>, noteState: MutableState<String>, dateListState: MutableState<List<LocalDate>>,
        savedDatesState: MutableState<List<String>>, reviewFlagState: MutableState<Boolean>,
        reminderState: MutableState<String>, busyState: MutableState<Boolean>, pendingState: MutableState<Boolean>,
        messageState: MutableState<String>, duplicateState: MutableState<Boolean>,
        reviewErrorState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(
        repository, screenshotFile, calendarView, calendarName, eventDate, startTime, endTime, duplicateConfirmed,
        viewModel, navigator, savedNameState, titleState, selectedDateState, locationState, descriptionState,
        allDayState, categoryState, tagState, noteState, dateListState, savedDatesState, reviewFlagState,
        reminderState, busyState, pendingState, messageState, duplicateState, reviewErrorState
    )

    /** The launched coroutine's body: p2 is its continuation. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { save() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    /**
     * Runs in order: upload, verify, draft, create event, refresh agenda, advance to the next
     * unsaved date. Any exception stops the remaining steps and becomes the user message.
     */
    suspend fun save() {
        try {
            // A stored attachment name is reused, so a retry after a later failure skips the
            // upload.
            val savedAttachment = savedNameState.value ?: repository.uploadAttachment(screenshotFile).also { uploaded ->
                savedNameState.value = uploaded
                // Persisted right after upload so the attachment name survives if a later step
                // fails.
                calendarView.saveDraft(
                    ScreenshotDraftStore.Draft(
                        screenshotFile.name, titleState.value, selectedDateState.value,
                        locationState.value, descriptionState.value, allDayState.value,
                        categoryState.value, tagState.value, noteState.value, calendarName,
                        uploaded, allChecked = false,
                        checkedDates = dateListState.value.map(LocalDate::toString),
                        savedDates = savedDatesState.value,
                        reviewComplete = reviewFlagState.value, meetingReminder = reminderState.value
                    ),
                    raw = true
                )
            }
            // Byte-for-byte read-back; a mismatch throws before any event is created.
            require(repository.downloadAttachment(savedAttachment).contentEquals(screenshotFile.readBytes())) {
                "Stored screenshot read-back differs from the selected image"
            }
            val combinedLocation = EventTextParser.mergeLocation(categoryState.value, tagState.value)
            busyState.value = true
            // Saved again with allChecked = true before the event is created.
            calendarView.saveDraft(
                ScreenshotDraftStore.Draft(
                    screenshotFile.name, titleState.value, selectedDateState.value,
                    locationState.value, descriptionState.value, allDayState.value,
                    categoryState.value, tagState.value, noteState.value, calendarName,
                    savedAttachment, allChecked = true,
                    checkedDates = dateListState.value.map(LocalDate::toString),
                    savedDates = savedDatesState.value,
                    reviewComplete = reviewFlagState.value, meetingReminder = reminderState.value
                ),
                raw = true
            )
            repository.createCalendarEvent(
                calendarId = calendarName, date = eventDate, title = titleState.value,
                startTime = startTime, endTime = endTime, location = combinedLocation,
                description = noteState.value, attachmentFileId = savedAttachment, duplicateConfirmed = duplicateConfirmed
            )
            // Puts the calendar first in the recent list.
            // Assumes the preferences are loaded; otherwise the cast throws and the catch below
            // reports it.
            viewModel.saveCalendarSelection((viewModel.selectionState.value as CalendarLookup).withCalendar(calendarName))
            viewModel.agendaTitle.value = "Calendar"
            viewModel.anchorDate.value = eventDate
            viewModel.refreshAgenda()
            // Distinct keeps a date from being listed twice when it is saved again.
            savedDatesState.value = CollectionUtils.distinct(
                CollectionUtils.plus(savedDatesState.value, selectedDateState.value)
            )
            // Dates are taken in list order; once all are saved, the draft is cleared and the
            // screen finishes.
            val nextDate = dateListState.value.firstOrNull { it.toString() !in savedDatesState.value }
            if (nextDate != null) {
                selectedDateState.value = nextDate.toString()
                pendingState.value = false
                messageState.value = "Saved on $eventDate. Review the next date before saving another event."
            } else {
                calendarView.clearDraft()
                navigator.invoke()
            }
        } catch (e: Exception) {
            messageState.value = e.message ?: "Could not save; your reviewed event remains here."
            // The duplicate flag depends only on the message text.
            if (messageState.value.contains("similar event", ignoreCase = true)) duplicateState.value = true
        } finally { reviewErrorState.value = false }
    }
}
