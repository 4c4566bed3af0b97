/*
 * ScreenshotDraftStore: the screenshot event form's unsaved work (FocusAndComposeUtils.EventFormScreen
 * and ScreenshotEventSaveTask.kt call it CalendarView; the CalendarView class here is
 * the calendar's view-mode enum, another thing). Its Draft is what ScreenshotEventSaveTask.kt builds as
 * CalendarEventDraft (CalendarEventUpdate.kt's CalendarEventDraft, an event's details, is another thing).
 * One draft at a time, kept in the app's "ham-screenshot-draft" preferences so that it survives screen
 * changes and restarts: the screenshot's source (the picked content Uri) and the private copy of its
 * image the form works on, and the form's fields (title, date, times, all-day, place name, address,
 * notes, calendar id, the Home Assistant id of the uploaded screenshot, whether an event was saved from
 * it, the dates the text held, the dates already saved, whether the end is suggested, the text read).
 * copyScreenshot makes the private copy (under files/screenshots); clear (clearDraft) forgets the draft
 * and deletes the copy; saveDraft keeps a draft built by the save task.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDate

class ScreenshotDraftStore(@JvmField val context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("ham-screenshot-draft", 0)

    /** The kept form; fields are "" / false / empty when not set. */
    class Draft() {
        var source = ""
        var file = ""
        var textRead = false
        var title = ""
        var date = ""
        var start = ""
        var end = ""
        var allDay = false
        var placeName = ""
        var address = ""
        var notes = ""
        var calendarId: String? = null
        var uploadedId: String? = null
        var saved = false
        var candidateDates: MutableList<LocalDate> = ArrayList()
        var savedDates: MutableList<String> = ArrayList()
        var endSuggested = false
        var originalText = ""

        /**
         * The form as ScreenshotEventSaveTask.kt writes it (its CalendarEventDraft): the screenshot's
         * file name and the fields in the form's order; allChecked is the saved flag, checkedDates the
         * dates the text held (yyyy-MM-dd), reviewComplete whether the end is suggested, meetingReminder
         * the text read. The source and the text-read flag are not carried (saveDraft keeps the kept ones).
         */
        constructor(
            file: String, title: String, date: String, start: String, end: String, allDay: Boolean,
            placeName: String, address: String, notes: String, calendarId: String?, uploadedId: String?,
            allChecked: Boolean, checkedDates: List<String>, savedDates: List<String>,
            reviewComplete: Boolean, meetingReminder: String
        ) : this() {
            this.file = file
            this.title = title
            this.date = date
            this.start = start
            this.end = end
            this.allDay = allDay
            this.placeName = placeName
            this.address = address
            this.notes = notes
            this.calendarId = calendarId
            this.uploadedId = uploadedId
            this.saved = allChecked
            this.candidateDates = checkedDates.mapTo(ArrayList()) { LocalDate.parse(it) }
            this.savedDates = ArrayList(savedDates)
            this.endSuggested = reviewComplete
            this.originalText = meetingReminder
        }
    }

    /** The kept draft, or null when there is none (or it can't be read). */
    fun load(): Draft? {
        val json = prefs.getString("draft", null) ?: return null
        return try {
            val o = JSONObject(json)
            Draft().apply {
                source = o.optString("source")
                file = o.optString("file")
                textRead = o.optBoolean("textRead")
                title = o.optString("title")
                date = o.optString("date")
                start = o.optString("start")
                end = o.optString("end")
                allDay = o.optBoolean("allDay")
                placeName = o.optString("placeName")
                address = o.optString("address")
                notes = o.optString("notes")
                calendarId = if (o.isNull("calendarId")) null else o.optString("calendarId")
                uploadedId = if (o.isNull("uploadedId")) null else o.optString("uploadedId")
                saved = o.optBoolean("saved")
                val dates = o.optJSONArray("candidateDates")
                for (i in 0 until (dates?.length() ?: 0)) candidateDates.add(LocalDate.parse(dates!!.getString(i)))
                val savedList = o.optJSONArray("savedDates")
                for (i in 0 until (savedList?.length() ?: 0)) savedDates.add(savedList!!.getString(i))
                endSuggested = o.optBoolean("endSuggested")
                originalText = o.optString("originalText")
            }
        } catch (e: JSONException) {
            null
        } catch (e: RuntimeException) {
            null
        }
    }

    /** Keeps d as the draft, replacing the one before. */
    fun save(d: Draft) {
        try {
            val o = JSONObject()
                .put("source", d.source)
                .put("file", d.file)
                .put("textRead", d.textRead)
                .put("title", d.title)
                .put("date", d.date)
                .put("start", d.start)
                .put("end", d.end)
                .put("allDay", d.allDay)
                .put("placeName", d.placeName)
                .put("address", d.address)
                .put("notes", d.notes)
                .put("calendarId", d.calendarId ?: JSONObject.NULL)
                .put("uploadedId", d.uploadedId ?: JSONObject.NULL)
                .put("saved", d.saved)
                .put("candidateDates", JSONArray(d.candidateDates.map(LocalDate::toString)))
                .put("savedDates", JSONArray(d.savedDates))
                .put("endSuggested", d.endSuggested)
                .put("originalText", d.originalText)
            prefs.edit().putString("draft", o.toString()).apply()
        } catch (e: JSONException) {
            throw IllegalStateException(e)
        }
    }

    /**
     * Keeps a draft that the save task built (ScreenshotEventSaveTask.kt). That draft names the
     * screenshot by its file name only and carries no source or text-read flag: these come from the
     * kept draft (the kept file's path when its name is the same). raw = true keeps the texts as
     * typed; false trims the title, place name, address and notes first.
     */
    fun saveDraft(draft: Draft, raw: Boolean) {
        val kept = load()
        if (kept != null) {
            draft.source = kept.source
            draft.textRead = kept.textRead
            if (File(kept.file).name == draft.file) draft.file = kept.file
        }
        if (!raw) {
            draft.title = draft.title.trim()
            draft.placeName = draft.placeName.trim()
            draft.address = draft.address.trim()
            draft.notes = draft.notes.trim()
        }
        save(draft)
    }

    /** Copies the picked screenshot into the app's files (files/screenshots), the copy the form reads and uploads. */
    @Throws(IOException::class)
    fun copyScreenshot(source: Uri): File {
        val dir = File(context.filesDir, "screenshots")
        if (!dir.isDirectory && !dir.mkdirs()) {
            throw IOException("Could not store the screenshot on this device")
        }
        val copy = File(dir, "screenshot-" + System.currentTimeMillis() + ".jpg")
        val input = context.contentResolver.openInputStream(source) ?: throw IOException("Could not open the screenshot")
        input.use { inp -> FileOutputStream(copy).use { out -> inp.copyTo(out, 8192) } }
        return copy
    }

    /** Forgets the draft and deletes its screenshot copy. */
    fun clear() {
        val d = load()
        if (d != null && d.file.isNotEmpty()) {
            // A draft the save task kept may name its copy by file name only (in files/screenshots).
            val file = File(d.file)
            (if (file.isAbsolute) file else File(File(context.filesDir, "screenshots"), d.file)).delete()
        }
        prefs.edit().remove("draft").apply()
    }

    /** clear under the name ScreenshotEventSaveTask.kt calls. */
    fun clearDraft() = clear()
}
