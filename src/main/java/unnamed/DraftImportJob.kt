/*
 * Reads text from an image file off the main thread, parses it into event fields and writes them
 * into shared form state, but only if the stored draft still equals the key the job started with.
 * On a match it fills the form, hands the same state objects to DraftCommitter.populate, deletes
 * the stored file for that key and sets succeeded. On a mismatch it shows the current draft and an
 * error instead. DraftCommitter.release(completed, false) always runs last, whether the job
 * succeeds, returns early, fails or is cancelled.
 */
package unnamed

import android.content.Context
import java.io.File
import java.time.LocalDate
import java.util.concurrent.CancellationException

class DraftImportJob(
    private val context: Context,
    private val draftFile: File,
    private val draftStore: ScreenshotStore,
    private val draftKey: DraftKey?,
    private val savedDraft: MutableState<DraftKey?>,
    private val errorMessage: MutableState<String?>,
    private val title: MutableState<String?>,
    private val dates: MutableState<List<LocalDate>>,
    private val dateText: MutableState<String?>,
    private val startTimeText: MutableState<String>,
    private val hasNoEnd: MutableState<Boolean>,
    private val durationMinutes: MutableState<Int>,
    private val endTimeText: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val subject: MutableState<String>,
    private val notes: MutableState<String>,
    private val canSave: MutableState<Boolean>,
    private val addressText: MutableState<String>,
    private val location: MutableState<String?>,
    private val recurrence: MutableState<String?>,
    private val dateError: MutableState<MutableState<DraftCommitter?>>,
    private val photoSource: MutableState<MutableState<DraftCommitter?>>,
    private val timeError: MutableState<String?>,
    private val titleError: MutableState<String?>,
    private val dateHint: MutableState<String?>,
    private val timeHint: MutableState<String?>,
    private val succeeded: MutableState<Boolean>,
    private val completed: MutableState<MutableState<DraftCommitter?>>,
) {
    suspend fun run() {
        try {
            // Text extraction runs on Dispatchers.IO; parsing and every state write below run back
            // on the caller's dispatcher.
            val message = withContext(Dispatchers.IO) {
                DraftCommitter.extractText(context, draftFile)
            }
            val parsed = DateTimeParser.parseEvent(message)

            val selectedKey = draftKey
            val currentDraft = draftStore.load()
            // The check comes after the slow extraction, so a draft replaced during it is caught.
            // A null key matches only when load() also returns null.
            if (currentDraft != selectedKey) {
                savedDraft.value = currentDraft
                errorMessage.value = "The saved draft changed. Review it before continuing."
                return
            }
            title.value = parsed.title
            // Sorted ascending so dateText shows the earliest date; with no dates it becomes an
            // empty string.
            val orderedDates = parsed.dates.sortedBy { it }
            dates.value = orderedDates
            dateText.value = orderedDates.firstOrNull()?.toString().orEmpty()
            startTimeText.value = parsed.startTime?.toString() ?: ""
            // True only when a start time was found but no end time.
            hasNoEnd.value = parsed.startTime != null && parsed.endTime == null
            // Without a parsed end, the end is the start plus durationMinutes, kept only if it
            // falls after the start. For example, 10:00 with 45 gives 10:45, but 10:00 with 0
            // gives 10:00, which is not after the start, so the field stays empty.
            endTimeText.value = (
                parsed.endTime
                    ?: parsed.startTime?.plusMinutes(durationMinutes.value.toLong())
                        ?.takeIf { it.isAfter(parsed.startTime) }
                )?.toString() ?: ""
            loading.value = false

            subject.value = parsed.subject
            notes.value = parsed.notes
            // Saving is allowed as soon as either subject or notes holds non-blank text.
            canSave.value = subject.value.isNotBlank() || notes.value.isNotBlank()
            addressText.value = ""
            location.value = parsed.location
            recurrence.value = parsed.recurrence

            // Runs only after every field above is set, so it works with the parsed values.
            DraftCommitter.populate(
                draftStore = draftStore,
                photoSource = photoSource,
                title = title,
                dateText = dateText,
                startTimeText = startTimeText,
                endTimeText = endTimeText,
                loading = loading,
                subject = subject,
                notes = notes,
                addressText = addressText,
                timeError = timeError,
                titleError = titleError,
                dates = dates,
                dateHint = dateHint,
                hasNoEnd = hasNoEnd,
                location = location,
                timeHint = timeHint,
                updateInitialDraft = false,
            )
            // The saved screenshot is removed only after its data is in the editable form.
            if (selectedKey != null) {
                // If fileFor returns null nothing is deleted; the Boolean result of File.delete is
                // not checked.
                draftStore.fileFor(selectedKey)?.delete()
            }
            savedDraft.value = null
            succeeded.value = true
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the coroutine instead of showing up as a read error;
            // the finally block still runs.
            throw e
        } catch (e: Exception) {
            // Any other failure from extraction, parsing or the store becomes the visible message,
            // with a fallback text when the exception has none.
            errorMessage.value = e.message ?: "Could not read image"
        } finally {
            DraftCommitter.release(completed, false)
        }
    }
}
