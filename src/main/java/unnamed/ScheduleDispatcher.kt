/*
 * Hands the owner's pending item, with the packed value from its LockResult, to owner.handler and
 * finishes with Unit. Nothing is handed over when pendingPair returns null or the handler is null.
 */
package unnamed

class ScheduleDispatcher(
    val owner: CalendarOwner,
    completion: Resumable?
) : CoroutineLambda(1, completion), OneArgFunction {
    var resumed = false

    /**
     * Each call runs a new instance bound to the given completion.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Resumable
        return ScheduleDispatcher(owner, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.resumed
        val done = UnitValue.INSTANCE
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val owner = this.owner
            val pending = owner.pendingPair()
            if (pending != null) {
                val item = pending.first as PendingItem
                val packed = (pending.second as LockResult).packed
                val handler = owner.handler
                if (handler != null) {
                    // Set before the call so that a resume only checks the result and returns
                    // Unit.
                    this.resumed = true
                    val outcome = handler.handle(item, packed, this)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
        }
        return done
    }
}
