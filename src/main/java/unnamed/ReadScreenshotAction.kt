package unnamed

import android.content.Context
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * The event form's "Read text on this phone" button (NoArgFunction, the click lambda that
 * FocusAndComposeUtils.EventFormScreen remembers). With a screenshot chosen it sets working, clears
 * the error and launches ImageMetadataLoader.kt in the form's scope: that reads the
 * screenshot's text on the device and fills the form's states (given in its order), and clears working.
 */
class ReadScreenshotAction(
    val scope: CoroutineScope,
    val screenshotFile: MutableState<Any?>,
    val working: MutableState<Any?>,
    val context: Context,
    val title: MutableState<Any?>,
    val candidateDates: MutableState<Any?>,
    val dateText: MutableState<Any?>,
    val startText: MutableState<Any?>,
    val endSuggested: MutableState<Any?>,
    val defaultMinutes: MutableState<Any?>,
    val endText: MutableState<Any?>,
    val allDay: MutableState<Any?>,
    val locationName: MutableState<Any?>,
    val address: MutableState<Any?>,
    val showLocation: MutableState<Any?>,
    val notes: MutableState<Any?>,
    val originalText: MutableState<Any?>,
    val warnings: MutableState<Any?>,
    val textRead: MutableState<Any?>,
    val errorMessage: MutableState<Any?>
) : NoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val file = screenshotFile.value as File? ?: return UnitValue.INSTANCE
        working.value = true
        errorMessage.value = ""
        UiHelpers.launch(
            scope, null, null,
            ImageMetadataLoader(
                context, file,
                title as MutableState<String>,
                candidateDates as MutableState<List<LocalDate>>,
                dateText as MutableState<String>,
                startText as MutableState<String>,
                endSuggested as MutableState<Boolean>,
                defaultMinutes as MutableState<Int>,
                endText as MutableState<String>,
                allDay as MutableState<Boolean>,
                locationName as MutableState<String>,
                address as MutableState<String>,
                showLocation as MutableState<Boolean>,
                notes as MutableState<String>,
                originalText as MutableState<String>,
                warnings as MutableState<List<*>>,
                textRead as MutableState<Boolean>,
                errorMessage as MutableState<String>,
                working as MutableState<Boolean>,
                null
            ),
            3
        )
        return UnitValue.INSTANCE
    }
}
