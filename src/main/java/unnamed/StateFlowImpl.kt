/*
 * Holds one current value shared by many collectors. Null is stored as NullMarker.instance, so
 * inside collect a null can mean "nothing emitted yet". Writers replace the value under the object
 * lock, then wake collectors through per-collector slots. A slot is either free (null), NONE,
 * PENDING, or holds a suspended continuation. The sequence counter lets one writer do all the
 * notifying: writers that arrive at the same time only bump it, and the active writer loops until
 * the counter stops changing. A collector emits only when the value differs by equals from the one
 * it last emitted, so fast updates are merged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class StateFlowImpl(
    initialState: Any?
) : AbstractSharedFlow<StateFlowSlot>(), Flow<Any?>, FusibleFlow<Any?>, StateFlow<Any?>, MutableStateFlow<Any?> {
    /**
     * Read and written only through Unsafe at stateOffset, with volatile semantics.
     */
    @Volatile
    private var `_state$volatile`: Any? = initialState

    /**
     * For example, at 4 a writer sets 5 and starts notifying. A concurrent write moves it to 7.
     * The first writer sees 7 instead of 5, rereads the slots, notifies again and finally sets 8.
     */
    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    override val value: Any?
        get() {
            val state = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
            return if (state === NullMarker.instance) null else state
        }

    fun setValue(value: Any?) {
        updateState(null, value ?: NullMarker.instance)
    }

    /**
     * A null expectedState means an unconditional set; otherwise the stored value, which may be
     * the null marker, must equal it. The method returns false only on that mismatch.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            UnsafeAccess.unsafe.putObjectVolatile(this, stateOffset, newState)
            val oldSequence = sequence
            // Another writer is notifying. Adding 2 keeps the number odd and makes that writer run
            // one more pass, so it delivers the new value.
            if (oldSequence and 1 != 0) { // update is already in process
                sequence = oldSequence + 2 // change sequence to notify slots
                return true // updated
            }
            curSequence = oldSequence + 1 // make sequence odd == update in process
            sequence = curSequence
            curSlots = slots // read current reference to collectors under lock
        }
        // Notify the slots outside the lock, repeating while concurrent updates change the sequence.
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.state
                    while (true) {
                        // null: the slot is free
                        val state = slotState.get() ?: break
                        // Already pending: the collector will reread the value anyway.
                        if (state === SlotStates.PENDING) break
                        if (state === SlotStates.NONE) {
                            // Marks the slot so its collector skips its next suspension and reads
                            // the new value.
                            if (slotState.compareAndSet(state, SlotStates.PENDING)) break
                        } else if (slotState.compareAndSet(state, SlotStates.NONE)) {
                            // a suspended collector waits in this slot
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuationImpl<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if sequence was updated while we were firing value updates
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed -> done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    /**
     * The listed capacity and overflow pairs return the flow itself. Any other pair wraps it in
     * ChannelFlowOperatorImpl with the given context; for example, capacity 1 with SUSPEND is
     * wrapped, while capacity 1 with DROP_OLDEST is not.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // Settings that the state flow already satisfies need no extra operator.
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND
        ) {
            return this
        }
        return ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
    }

    override fun createSlot() = StateFlowSlot()
    /**
     * Slot arrays start with room for two collectors.
     */
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    /**
     * Never returns normally. It leaves only by an exception, such as cancellation or an exception
     * thrown from emit, and the finally block then frees the slot.
     */
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted value or null marker (null -- nothing emitted yet)
            while (true) {
                val newState = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
                // always check for cancellation
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullMarker.instance) null else newState)
                    oldState = newState
                }
                val slotState = slot.state
                // suspend only when no update is pending for this slot
                if (slotState.getAndSet(SlotStates.NONE) !== SlotStates.PENDING) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = CancellableContinuationImpl<Unit>(1, uCont.intercepted())
                        cont.initCancellability()
                        // The continuation is published only while the slot is still NONE. If an
                        // updater has switched it to PENDING in the meantime, the continuation
                        // resumes at once, so the new value is not missed.
                        while (!slotState.compareAndSet(SlotStates.NONE, cont)) {
                            if (slotState.get() !== SlotStates.NONE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                        // Returns without suspending when cont was already resumed in the loop
                        // above.
                        cont.getResult()
                    }
                }
            }
        } finally {
            // A freed slot reads as null, so updaters skip it.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        // Never actually suspends; emitting is the same as setting the value, including its
        // equality check.
        setValue(value)
    }

    companion object {
        /**
         * Looked up by the backing field's exact name when the class loads; the name must match
         * the declared field, or getDeclaredField throws.
         */
        @JvmField
        val stateOffset: Long =
            UnsafeAccess.unsafe.objectFieldOffset(StateFlowImpl::class.java.getDeclaredField("_state\$volatile"))
    }
}
