/*
 * Sends the pending event once, wrapped according to the retry flag, then clears it.
 */
package unnamed

import unnamed.Elevation as SyncEventSink
import unnamed.InteractionEvent.Cancel as TreblePreference
import unnamed.InteractionEvent.Press as PendingEvent
import unnamed.InteractionEvent.Release as Preference

internal suspend fun sendPendingState(
    pending: MutableState<PendingEvent?>,
    isRetry: Boolean,
    send: SyncEventSink?,
) {
    val value = pending.value ?: return
    send?.deliver(
        if (isRetry) {
            TreblePreference(value)
        } else {
            Preference(value)
        },
    )
    // Cleared even when the sink is null, so the value is dropped without delivery.
    pending.value = null
}
