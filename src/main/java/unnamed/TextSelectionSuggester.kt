/*
 * Asks the platform text classifier for a suggested selection and returns its range. On API 31 and
 * later, when a classification comes back, a result built from it is stored in config.resultState
 * under config.syncLock. Otherwise config.applyFallback gets the range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

internal suspend inline fun TextClassifier.suggestTextSelection(
    text: CharSequence,
    selection: TextRange,
    config: TextSelectionConfig
): TextRange {
    val start = selection.start
    val end = selection.end
    val request = TextSelection.Request.Builder(text, start, end)
        .setDefaultLocales(config.locales)
        .apply { if (Build.VERSION.SDK_INT >= 31) setIncludeTextClassification(true) }
        .build()
    val platformResult = suggestSelection(request)
    val range = TextRange(platformResult.selectionStartIndex, platformResult.selectionEndIndex)
    // Older platforms, or a missing classification, take the fallback path.
    if (Build.VERSION.SDK_INT < 31 || platformResult.textClassification == null) {
        config.applyFallback(text, range, this)
        return range
    }

    val nativeResult = platformResult.textClassification!!
    val coreResult = config.buildResult(text, range, nativeResult)
    // Holding the lock keeps concurrent suggestions from interleaving their writes to the shared
    // state.
    config.syncLock.withLock { config.resultState.value = coreResult }
    return range
}
