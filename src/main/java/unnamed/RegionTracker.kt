/*
 * Turns pointer changes into scroll deltas queued on a channel, and later folds those deltas into
 * a velocity. handlePointerEvent negates each historical and current packed offset and offers it
 * to EqualityChecker when this.a.j(this.a.f(offset)) is nonzero. processScrollDelta records the
 * event and any drained backlog in two per-axis trackers, passes the combined delta to
 * ScrollEventLambda, then sends the computed velocity through this.b.
 */
package unnamed

class RegionTracker(scope: b52, block: er, connector: w20) : yg1(scope, block, connector) {

    @JvmField
    var pendingJob: wb2? = null

    // Queued scroll deltas that have not been dispatched yet.
    @JvmField
    val EqualityChecker: gi = ev1.h(Int.MAX_VALUE, 6, null)

    suspend fun processScrollDelta(scope: b52, event: om2) {
        val velocityTracker = this.e
        val accumulated = jx1()
        accumulated.e = event
        // delta packs two Float bit patterns: the high 32 bits go to the e tracker and the low 32
        // bits to the f tracker, both stamped with uptime.
        val uptime = event.b
        val delta = event.a
        (velocityTracker.e as bs2).a(Float.fromBits((delta shr 32).toInt()), uptime)
        (velocityTracker.f as bs2).a(Float.fromBits((delta and 0xffffffffL).toInt()), uptime)
        // Queued deltas are merged into accumulated so one dispatch covers them; when nothing is
        // queued, fromList returns null and only the event is used.
        val queued = fromList(EqualityChecker)
        if (queued != null) {
            val queuedUptime = queued.b
            val queuedDelta = queued.a
            (velocityTracker.e as bs2).a(Float.fromBits((queuedDelta shr 32).toInt()), queuedUptime)
            (velocityTracker.f as bs2).a(Float.fromBits((queuedDelta and 0xffffffffL).toInt()), queuedUptime)
            accumulated.e = (accumulated.e as om2).a(queued)
        }
        b(ScrollEventLambda(this, scope, accumulated, null, 11))
        val velocity = da1.e(
            (velocityTracker.e as bs2).b(Float.MAX_VALUE),
            (velocityTracker.f as bs2).b(Float.MAX_VALUE),
        )
        this.b.i(zr2(velocity))
    }

    fun handlePointerEvent(event: mq1): Boolean {
        val change = lo.n0(event.a) as tq1?
        var consumed: Boolean
        if (change != null) {
            val history = change.b()
            val size = history.size
            var index = 0
            consumed = false
            while (index < size) {
                val historical = history[index] as hm0
                // Negates both packed float components.
                val offset = historical.d xor 0x8000000080000000UL.toLong()
                if (this.a.j(this.a.f(offset)) != 0.0f) {
                    consumed = this.EqualityChecker.e(om2(offset, historical.a, false)) !is sm || consumed
                }
                index++
            }
            val offset = change.l xor 0x8000000080000000UL.toLong()
            // Events of type 12 are offered even with a zero offset. consumed becomes true once
            // any offer returns something other than sm, and d also forces true.
            val isScroll = event.f == 12
            if (this.a.j(this.a.f(offset)) != 0.0f || isScroll) {
                consumed = this.EqualityChecker.e(om2(offset, change.b, isScroll)) !is sm || consumed
            }
        } else {
            consumed = false
        }
        return consumed || d
    }

    companion object {
        // Drains the channel and sums every queued delta.
        @JvmStatic
        fun fromList(channel: gi): om2? {
            // Left fold using om2.a; an empty channel yields null.
            val source = pc1(channel, 1.toByte())
            var combined: om2? = null
            val iterator: j82 = da1.t(zg1(source, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as om2
                if (combined != null) {
                    next = combined.a(next)
                }
                combined = next
            }
            return combined
        }
    }
}
