package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.content.Context
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import androidx.compose.runtime.MutableState as UiState

/**
 * Reads text from imageFile on the background dispatcher, parses it as an event and fills the form
 * states. An Exception's message goes to errorOutput, and loading is cleared on every exit.
 *
 * The coroutine that EventFormScreen's "Read text on this phone" button (ReadScreenshotAction) launches.
 * The states are the form's, in this order: title (dateOutput), the candidate dates (dateList), the
 * date field (dateText), start (timeText), whether the end is suggested (hasTime), the default length
 * in minutes (durationMinutes), end (endTimeText), all-day (allDayFlag), place name (titleText),
 * address (locationText), whether the place fields show (hasDetails), notes (subtitleText), the text
 * read (reminderText), the parser's warnings (statusOutput), whether the text was read (hasResult),
 * the error (errorOutput) and working (loading). The read text goes into the notes as well.
 */
class ImageMetadataLoader(
    val appContext: Context,
    val imageFile: File,
    val dateOutput: UiState<String>,
    val dateList: UiState<List<LocalDate>>,
    val dateText: UiState<String>,
    val timeText: UiState<String>,
    val hasTime: UiState<Boolean>,
    val durationMinutes: UiState<Int>,
    val endTimeText: UiState<String>,
    val allDayFlag: UiState<Boolean>,
    val titleText: UiState<String>,
    val locationText: UiState<String>,
    val hasDetails: UiState<Boolean>,
    val subtitleText: UiState<String>,
    val reminderText: UiState<String>,
    val statusOutput: UiState<List<*>>,
    val hasResult: UiState<Boolean>,
    val errorOutput: UiState<String>,
    val loading: UiState<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), TwoArgFunction {
    var parser: EventTextParser? = null
    var resumed = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as ImageMetadataLoader).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ImageMetadataLoader(
            appContext,
            imageFile,
            dateOutput,
            dateList,
            dateText,
            timeText,
            hasTime,
            durationMinutes,
            endTimeText,
            allDayFlag,
            titleText,
            locationText,
            hasDetails,
            subtitleText,
            reminderText,
            statusOutput,
            hasResult,
            errorOutput,
            loading,
            completion
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        var output = result
        val resumed = this.resumed
        if (!resumed) {
            ResultChecks.throwOnFailure(result)
        }
        try {
            try {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    this.parser = EventTextParser.INSTANCE
                    this.resumed = true
                    output = ContextSwitch.withContext(
                        BackgroundDispatcher.INSTANCE,
                        ActionSuspendLambda(imageFile, appContext, null, 13),
                        this
                    )
                    if (output === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return output
                    }
                }
                val parsed = EventTextParser.parseEvent(output as String)
                val description = parsed.sourceText
                var endTime: LocalTime? = parsed.endTime
                val startTime = parsed.startTime
                dateOutput.value = parsed.title
                // The first date after sorting drives dateText. An empty list leaves dateText as
                // "".
                dateList.value = ListUtils.sortedWith(parsed.dates, ComparatorAdapter(KeySelector(19), 3))
                val firstDate = ListUtils.firstOrNull(dateList.value) as LocalDate?
                val dateString = firstDate?.toString()
                dateText.value = dateString ?: ""
                val timeString = startTime?.toString()
                timeText.value = timeString ?: ""
                // True only for a start time with no parsed end time. A parsed end time makes it
                // false even when a start exists.
                hasTime.value = startTime != null && endTime == null
                // Without an explicit end time, derive it from the start time and duration
                if (endTime == null) {
                    if (startTime != null) {
                        // For example, 10:00 with 60 minutes gives 11:00. A duration of 0 or less,
                        // or a sum wrapping past midnight (23:30 plus 60 gives 00:30), is not
                        // after the start, so the end is dropped.
                        endTime = startTime.plusMinutes(durationMinutes.value.toLong())
                        if (!endTime.isAfter(startTime)) {
                            endTime = null
                        }
                    } else {
                        endTime = null
                    }
                }
                val endString = endTime?.toString()
                endTimeText.value = endString ?: ""
                allDayFlag.value = false
                titleText.value = parsed.location
                locationText.value = parsed.address
                // True when the place (titleText) or the address (locationText) read is non-blank.
                hasDetails.value = !(StringUtils.isBlank(titleText.value) && StringUtils.isBlank(locationText.value))
                subtitleText.value = description
                reminderText.value = description
                statusOutput.value = parsed.warnings
                // Set only when every step succeeded. Fields assigned before an exception keep
                // their new values.
                hasResult.value = true
            } catch (ex: Exception) {
                errorOutput.value = ex.message ?: "Could not read image"
            }
        } catch (ex: Throwable) {
            // Clears loading even when a non-Exception throwable propagates.
            StateUtils.setFlag(loading, false)
            throw ex
        }
        StateUtils.setFlag(loading, false)
        return UnitValue.INSTANCE
    }
}
