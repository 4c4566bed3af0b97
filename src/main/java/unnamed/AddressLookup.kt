/*
 * The address lookup of the event editor's location field (AddressSuggestionJob.kt): the geocoder
 * search of ActionSuspendLambda kind 0 (at most five AddressSuggestions, one per address line), run in
 * the caller's coroutine.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun lookupAddressSuggestions(query: String, context: Context): List<Any> = coroutineScope {
    val scope = this
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        ActionSuspendLambda(query, context, null, 0.toByte()).invoke(scope, continuation)
    } as List<Any>
}
