/*
 * Logs the failed check and waits 30000 ms per attempt, capped at RetryConfig.MAX_DELAY_MS, before
 * returning true.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun unfinishedWorkCheckCoroutine(cause: Throwable, attempt: Long): Boolean {
    Logger2.get().error(RetryConfig.TAG, "Cannot check for unfinished work", cause)
    delay(kotlin.math.min(30000L * attempt, RetryConfig.MAX_DELAY_MS))
    return true
}
