/*
 * Produces text-classification suggestions for a piece of text paired with a millis value, and
 * keeps the latest result in Compose state. suggestActions first checks the cached result under
 * the mutex and returns on a match. On a miss it classifies with the lock released, builds
 * TextSuggestions with per-action icons, and stores them under the mutex again. classifyAsync
 * rejects empty input and then runs a ClassifierSessionTask in the given coroutine context.
 * getLocaleList supplies the locales for each request.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

internal class TextClassificationHelper(
  private val scope: CoroutineContext,
  private val context: Context,
  private val calendarRepo: CalendarRepository,
  private val localeProvider: LocaleHolder?
) {
  private var textClassifier: TextClassifier? = null
  private val mutex = Mutex()
  /**
   * Null until the first classification finishes, so the first call never matches the cache.
   */
  private val cachedResult = mutableStateOf<TextSuggestions?>(null)
  private val lock = Any()

  suspend fun suggestActions(
    text: CharSequence,
    millis: Long,
    classifier: TextClassifier
  ) {
    mutex.withLock {
      val previous = cachedResult.value
      // A match needs both DurationLabel.areEqual on millis and equal text; a change in either one
      // reclassifies.
      if (previous != null && DurationLabel.areEqual(millis, previous.millis) && text == previous.text) {
        return
      }
    }

    // Classification runs outside the lock; only the cache update is guarded.
    val request = TextClassification.Request.Builder(
      text,
      DurationLabel.start(millis),
      DurationLabel.end(millis)
    )
      .setDefaultLocales(getLocaleList())
      .build()

    // Because the lock is not held here, concurrent calls with the same input can each classify,
    // and whichever finishes last sets the cache.
    val classification = classifier.classifyText(request)
    val newResult = buildResult(text, millis, classification)
    mutex.withLock {
      cachedResult.value = newResult
    }
  }

  fun buildResult(
    text: CharSequence,
    millis: Long,
    classification: TextClassification
  ): TextSuggestions {
    val actionCount = classification.actions.size
    val icons = ArrayList<Drawable?>(actionCount)
    for (i in 0 until actionCount) {
      val action = classification.actions[i]
      // The first action always has its icon loaded, and later ones only when shouldShowIcon is
      // true. For example, three actions where only the third asks gives [icon, null, icon].
      // Either way, icons stays index-aligned with actions.
      val remoteAction = if (i == 0 || action.shouldShowIcon()) action else null

      val drawable = remoteAction?.icon?.loadDrawable(context)
      icons.add(drawable)
    }

    return TextSuggestions(text, millis, classification, icons)
  }

  fun getLocaleList(): LocaleList {
    val provider = localeProvider
    if (provider != null) {
      // Uses the provider's locales in their given order; without a provider, only the first
      // current platform locale is used.
      val locales = provider.locales.map { it.locale }.toTypedArray()
      return LocaleList(*locales)
    }
    return LocaleList(PlatformLocales.delegate.current().locales[0].locale)
  }

  suspend fun classifyAsync(
    text: CharSequence,
    debounceInterval: Long
  ) {
    // Empty text or an empty interval returns before any request or task is built.
    if (text.length == 0 || DurationLabel.isEmpty(debounceInterval)) return

    val request = ClassifyRequest(debounceInterval, null, this@TextClassificationHelper, text)
    val task = ClassifierSessionTask(this@TextClassificationHelper, request, null)
    CoroutineUtils.runSuspendable(scope, task)
  }
}
