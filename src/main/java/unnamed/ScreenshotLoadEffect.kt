package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The event form's screenshot loading (a launched effect keyed on the picked screenshot's Uri). When the
 * kept draft (ScreenshotDraftStore, the form's CalendarView) is for this screenshot, or no screenshot
 * was picked and a draft is kept, the draft comes back: its image copy and every field. Otherwise the
 * picked screenshot is copied into the app's files on the IO dispatcher and becomes the form's image,
 * replacing the old draft. working is set meanwhile; a failure shows as the error.
 */
class ScreenshotLoadEffect(
    val store: ScreenshotDraftStore,
    val screenshotUri: Uri?,
    val context: Context,
    val screenshotFile: MutableState<Any?>,
    val title: MutableState<Any?>,
    val dateText: MutableState<Any?>,
    val startText: MutableState<Any?>,
    val endText: MutableState<Any?>,
    val allDay: MutableState<Any?>,
    val locationName: MutableState<Any?>,
    val address: MutableState<Any?>,
    val showLocation: MutableState<Any?>,
    val notes: MutableState<Any?>,
    val calendarId: MutableState<Any?>,
    val uploadedScreenshot: MutableState<Any?>,
    val originalText: MutableState<Any?>,
    val savedFlag: MutableState<Any?>,
    val candidateDates: MutableState<Any?>,
    val savedDates: MutableState<Any?>,
    val endSuggested: MutableState<Any?>,
    val textRead: MutableState<Any?>,
    val errorMessage: MutableState<Any?>,
    val working: MutableState<Any?>,
    completion: Continuation<*>?
) : TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { load() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun load() {
        working.value = true
        try {
            val draft = withContext(Dispatchers.IO) { store.load() }
            val source = screenshotUri?.toString()
            if (draft != null && (source == null || draft.source == source) && File(draft.file).isFile) {
                restore(draft)
            } else if (screenshotUri != null) {
                val copy = withContext(Dispatchers.IO) {
                    store.clear()
                    store.copyScreenshot(screenshotUri)
                }
                store.save(ScreenshotDraftStore.Draft().apply {
                    this.source = source ?: ""
                    this.file = copy.path
                })
                screenshotFile.value = copy
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = e.message ?: "Could not open the screenshot"
        } finally {
            working.value = false
        }
    }

    private fun restore(d: ScreenshotDraftStore.Draft) {
        screenshotFile.value = File(d.file)
        textRead.value = d.textRead
        title.value = d.title
        dateText.value = d.date
        startText.value = d.start
        endText.value = d.end
        allDay.value = d.allDay
        locationName.value = d.placeName
        address.value = d.address
        showLocation.value = d.placeName.isNotBlank() || d.address.isNotBlank()
        notes.value = d.notes
        calendarId.value = d.calendarId
        uploadedScreenshot.value = d.uploadedId
        savedFlag.value = d.saved
        candidateDates.value = d.candidateDates
        savedDates.value = d.savedDates
        endSuggested.value = d.endSuggested
        originalText.value = d.originalText
    }
}
