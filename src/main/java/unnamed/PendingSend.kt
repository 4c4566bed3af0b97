/*
 * Sends the pending event once, wrapped according to the retry flag, then clears it.
 */
package unnamed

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
