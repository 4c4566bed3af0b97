/*
 * Waits timeMillis in total, then fails the host's stored continuation, if any, with a
 * TimeoutEvent.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun timedNotifyCoroutine(timeMillis: Long, host: HostRef) {
    delay(timeMillis - 8L)
    delay(8L)
    host.continuation?.resumeWith(Result.failure(TimeoutEvent(timeMillis)))
}
