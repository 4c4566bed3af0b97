/*
 * Persists the event form as a draft from a coroutine started by invoke. persist reads every form
 * state into a fresh Draft on the calling context and only then moves to the IO dispatcher, where
 * the stored draft is loaded for its source and the new draft is saved. A form without a
 * screenshot file writes nothing. Nothing is shared between runs: each invocation builds its own
 * Draft from the states' current values.
 */
package unnamed

import java.io.File
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The event form's draft keeping (a launched effect keyed on the form's fields): once a screenshot is on
 * the form, every change of a field writes the whole form into the kept draft (ScreenshotDraftStore, the
 * form's CalendarView), keeping the draft's source and image copy.
 */
class FormPersistEffect(
    val store: ScreenshotDraftStore,
    val screenshotFile: MutableState<Any?>,
    val textRead: MutableState<Any?>,
    val title: MutableState<Any?>,
    val dateText: MutableState<Any?>,
    val startText: MutableState<Any?>,
    val endText: MutableState<Any?>,
    val allDay: MutableState<Any?>,
    val locationName: MutableState<Any?>,
    val address: MutableState<Any?>,
    val notes: MutableState<Any?>,
    val calendarId: MutableState<Any?>,
    val uploadedScreenshot: MutableState<Any?>,
    val savedFlag: MutableState<Any?>,
    val candidateDates: MutableState<Any?>,
    val savedDates: MutableState<Any?>,
    val endSuggested: MutableState<Any?>,
    val originalText: MutableState<Any?>,
    completion: Continuation<*>?
) : TwoArgFunction {
    /**
     * The first argument (the effect's scope) is unused; the second is the completion that the
     * suspend body resumes when persist ends.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starting the body without interception may finish at once and return Unit, or return the
        // suspended marker while the IO work runs.
        val body: suspend () -> Unit = { persist() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun persist() {
        // With no screenshot file there is nothing to attach the draft to, so the write is
        // skipped.
        val file = screenshotFile.value as File? ?: return
        val d = ScreenshotDraftStore.Draft().apply {
            this.file = file.path
            // Comparing with true turns a null or non-Boolean value into false.
            textRead = this@FormPersistEffect.textRead.value == true
            title = this@FormPersistEffect.title.value as String
            date = dateText.value as String
            start = startText.value as String
            end = endText.value as String
            allDay = this@FormPersistEffect.allDay.value == true
            placeName = locationName.value as String
            address = this@FormPersistEffect.address.value as String
            notes = this@FormPersistEffect.notes.value as String
            calendarId = this@FormPersistEffect.calendarId.value as String?
            uploadedId = uploadedScreenshot.value as String?
            saved = savedFlag.value == true
            // The lists are copied into new ArrayLists, so the draft does not share the states'
            // list objects.
            candidateDates = ArrayList(this@FormPersistEffect.candidateDates.value as List<LocalDate>)
            savedDates = ArrayList(this@FormPersistEffect.savedDates.value as List<String>)
            endSuggested = this@FormPersistEffect.endSuggested.value == true
            originalText = this@FormPersistEffect.originalText.value as String
        }
        withContext(Dispatchers.IO) {
            // The source comes from the draft already stored, or "" when none is stored, so a
            // rewrite keeps the earlier source.
            d.source = store.load()?.source ?: ""
            store.save(d)
        }
    }
}
