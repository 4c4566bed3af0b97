/*
 * Tracks pointer presses. eventSyncLambda follows one pressed change until nothing is pressed, and
 * pressReleaseLambda consumes a press and its optional release.
 */
package unnamed

suspend fun eventSyncLambda(ctx: SyncSource, activity: HostRef) {
    val syncState = SyncCalls.start(activity, 2)
    ctx.pending = syncState.id
    ctx.stage = syncState.position

    var viewData = activity.fetch(Dispatch.Main)

    while (true) {
        val filtered = viewData.changes.filter { it.pressed }
        // Keeps following the pending id; once that change is lifted, it switches to the first
        // change still pressed.
        val match = filtered.firstOrNull { ViewParentUtils.sameKey(it.id, ctx.pending) } ?: ListUtils.firstOrNull(filtered)
        if (match != null) {
            ctx.pending = match.id
            ctx.stage = match.position
        }
        // When every change is released, -1 marks that no press is pending and the loop ends.
        if (filtered.isEmpty()) {
            ctx.pending = -1L
            return
        }
        viewData = activity.fetch(Dispatch.Main)
    }
}

// Consumes the press, reports its position, then consumes the release if there is one.
suspend fun pressReleaseLambda(activity: HostRef, onPress: (TimestampValue) -> Unit) {
    val down = PointerWaits.awaitDown(activity)
    down.consume()
    onPress(TimestampValue(down.position))
    SyncCalls.awaitRelease(activity, Dispatch.Main)?.consume()
}
