/*
 * The suspend form of HomeAssistantRepository.readScreenshot as ReminderSyncTask.kt calls it
 * (repository.fetch(reference, continuation)): the read runs on the IO dispatcher, started in the
 * caller's continuation (the bytes, or COROUTINE_SUSPENDED).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun HomeAssistantRepository.fetch(reference: String, continuation: Continuation<Any?>): Any? {
    val repository = this
    return (suspend { withContext(Dispatchers.IO) { repository.readScreenshot(reference) } })
        .startCoroutineUninterceptedOrReturn(continuation)
}
