/*
 * Saves a reviewed calendar event as a suspending block, first storing the attached image through
 * the repository and checking that the stored copy matches the selected file when image use is on.
 * It builds the notes and reminder text, persists the draft, and calls the calendar store's
 * all-day or timed save. It then suspends on a pending signal until the store's callback reports a
 * result. On success it records the saved date, shows that date in the calendar, and either moves
 * the form to the next unsaved date or resets the dialog. Any exception becomes a message in
 * endTimeState, and savingState is cleared in every outcome.
 */
package unnamed

import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope

internal class SaveEventWithImageCoroutine(
    private val repository: ReminderRepository,
    private val imageFile: File,
    private val calendarStore: CalendarViewModel,
    private val eventDraft: CalendarEntry,
    private val eventDate: LocalDate,
    private val startTime: LocalTime,
    private val endTime: LocalTime,
    private val dialogContext: ScreenshotStore,
    private val refreshCallback: ComposableFunction,
    private val useImageState: MutableState,
    private val imagePathState: MutableState,
    private val reviewedState: MutableState,
    private val errorState: MutableState,
    private val notesState: MutableState,
    private val locationState: MutableState,
    private val attendeesState: MutableState,
    private val datesListState: MutableState,
    private val eventIdsState: MutableState,
    private val reminderState: MutableState,
    private val tagState: MutableState,
    private val busyState: MutableState,
    private val messageState: MutableState,
    private val completionState: MutableState,
    private val titleState: MutableState,
    private val descriptionState: MutableState,
    private val dateState: MutableState,
    private val startTimeState: MutableState,
    private val endTimeState: MutableState,
    private val savingState: MutableState,

) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
            try {
                if (useImageState.value as Boolean) {
                    // An existing path is reused, so a repeated run after a failure does not store
                    // the same image a second time.
                    var storedPath = imagePathState.value as String?
                    if (storedPath == null) {
                        val path = repository.storeImage(imageFile)
                        imagePathState.value = path
                        // The draft is persisted right after storing, so the new image path is
                        // kept even if a later step throws.
                        DraftStorage.store(
                            dialogContext, errorState, notesState, locationState, attendeesState,
                            datesListState, eventIdsState, reminderState, tagState, busyState,
                            messageState, imagePathState, completionState, titleState,
                            descriptionState, dateState, useImageState, false,
                        )
                        storedPath = path
                    }
                    // The stored copy must match the selected file byte for byte.
                    val saved = repository.loadImage(storedPath)
                    // A length or byte difference throws into the catch below, so the event is not
                    // saved with a mismatched image.
                    if (!Arrays.equals(saved, ScaffoldFactory.readBytes(imageFile))) {
                        throw IllegalArgumentException(
                            "Stored image read-back differs from the selected image",
                        )
                    }
                }
                val details = (busyState.value as String).trim()
                val imagePath = imagePathState.value as String?
                val attachedPath = if (!(useImageState.value as Boolean)) null else imagePath
                val notes = ImageNoteBuilder(details, attachedPath).build(details)
                val reminder = ReminderText.format(reminderState.value as String, tagState.value as String)
                // This store passes true, unlike the others that pass false, and happens before
                // the calendar call, so the reviewed draft survives a failed save.
                DraftStorage.store(
                    dialogContext, errorState, notesState, locationState, attendeesState,
                    datesListState, eventIdsState, reminderState, tagState, busyState,
                    messageState, imagePathState, completionState, titleState,
                    descriptionState, dateState, useImageState, true,
                )
                reviewedState.value = true
                val pending = ResultSignals.create()
                // The calendar store completes pending through this callback, and the await below
                // suspends until it does.
                val callback = DeferredCallback(pending, 2)
                val allDay = eventIdsState.value as Boolean
                // eventIdsState holds the all-day flag. The timed branch passes the times as
                // LocalTime.toString text, such as "09:30".
                if (allDay) {
                    calendarStore.saveAllDayEvent(
                        eventDraft.id, eventDate, notesState.value as String, notes, reminder,
                        EventCallback(14), onComplete = callback,
                    )
                } else {
                    calendarStore.saveTimedEvent(
                        eventDraft.id, eventDate, startTime.toString(), endTime.toString(),
                        notesState.value as String, notes, reminder, EventCallback(15), callback,
                    )
                }
                val result = pending.await()
                // A failed result's message becomes the exception message, which the catch shows
                // to the user.
                if (!result.success) {
                    throw IllegalStateException(result.message)
                }
                // The current date string is appended and the list deduplicated, so saving the
                // same date twice leaves one entry.
                titleState.value = ListOps.distinctItems(
                    ListOps.plusItem(titleState.value as List<*>, locationState.value as String),
                )
                calendarStore.currentScreen.value = "Calendar"
                calendarStore.selectedDate.value = eventDate
                // First pending date that has not been saved yet.
                @Suppress("UNCHECKED_CAST")
                val nextDate = (completionState.value as List<LocalDate>).firstOrNull {
                    // Dates are matched by their ISO text, because the saved list holds strings,
                    // not LocalDate values.
                    !(titleState.value as List<*>).contains(it.toString())
                }
                // While dates remain, the form is pointed at the next one and unmarked as
                // reviewed, so the user must review it before another save.
                if (nextDate != null) {
                    locationState.value = nextDate.toString()
                    startTimeState.value = false
                    reviewedState.value = false
                    DraftStorage.store(
                        dialogContext, errorState, notesState, locationState, attendeesState,
                        datesListState, eventIdsState, reminderState, tagState, busyState,
                        messageState, imagePathState, completionState, titleState,
                        descriptionState, dateState, useImageState, false,
                    )
                    endTimeState.value = "${result.message}. Review the next date before saving another event."
                } else {
                    // With every date saved, the dialog state is reset and the caller's refresh
                    // runs.
                    ScreenshotStore.reset(dialogContext)
                    refreshCallback.invoke()
                }
            } catch (exception: Exception) {
                // The fallback text is used only when the exception has no message.
                endTimeState.value =
                    exception.message
                        ?: "Could not save; your reviewed event and image remain here."
            } finally {
                // Runs after success and failure alike, so the saving flag is never left set.
                savingState.value = false
            }
        }
  
}
