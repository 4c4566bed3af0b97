/*
 * Runs an endless suspend loop over a TextClassificationHelper. Each round waits until the host
 * has pending work, asks it to record changes and runs a RecomposeFrame on the next frame of the
 * given clock. It then takes the host's awaiting references and resets its change tracker before
 * waiting again. The working lists and sets are created on the first run and carried across
 * suspensions in the fields, with phase recording which wait the loop stopped at. Host collections
 * are read and changed only inside the host's stateLock, which the companion helpers also take.
 */
package unnamed

/**
 * Suspend loop that waits for pending work, runs it on the next frame and then
 * moves awaiting content references over to the host.
 */
class StateSyncer : SuspendLambdaBase, ThreeArgFunction {

    /**
     * This field and the list and set fields below hold the loop's working collections while it is
     * suspended. They are written before each wait and read back on resume.
     */
    @JvmField
    var recomposeList: MutableList<Any?>? = null

    @JvmField
    var insertList: MutableList<Any?>? = null

    @JvmField
    var applyList: MutableList<Any?>? = null

    @JvmField
    var lateApplySet: HashedSet? = null

    @JvmField
    var completeSet: HashedSet? = null

    @JvmField
    var modifiedSet: HashedSet? = null

    @JvmField
    var modifiedView: Set<*>? = null

    @JvmField
    var composedSet: HashedSet? = null

    /**
     * 0 before the first run, 1 after suspending while waiting for pending work, 2 after
     * suspending on a frame. Any other value makes invokeSuspend fail with an illegal-state error.
     */
    @JvmField
    var phase: Byte = 0

    /**
     * Set by invoke from its second argument. The !! in step 1 throws if it is still null when
     * changes have been recorded.
     */
    @JvmField
    var frameClock: FrameClock? = null

    @JvmField
    val host: TextClassificationHelper

    constructor(host: TextClassificationHelper, completion: Completion?) : super(3, completion) {
        this.host = host
    }

    /**
     * Starts a new loop on a fresh instance and always returns COROUTINE_SUSPENDED, whatever that
     * first run returned.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as TaskScope?
        val clock = second as FrameClock?
        val completion = third as Completion?
        val step = StateSyncer(this.host, completion)
        step.frameClock = clock
        step.invokeSuspend(UnitValue.INSTANCE)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val phase = this.phase
        var lateApply: HashedSet? = null
        var composed: HashedSet? = null
        var recompose: MutableList<Any?>? = null
        val inserts: MutableList<Any?>?
        var applies: MutableList<Any?>? = null
        var lateApplyHeld: HashedSet? = null
        var composedHeld: HashedSet? = null
        var appliesHeld: MutableList<Any?>? = null
        var recomposeHeld: MutableList<Any?>? = null
        val modifiedView: Set<*>?
        val complete: HashedSet?
        val modified: HashedSet?
        val clock: FrameClock?
        var step: Int
        // Resuming from phase 2 restores the collections and continues at step 2. Resuming from
        // phase 1 restores them into the held copies and continues at step 1. A fresh run creates
        // every collection empty and starts at step 0.
        if (phase.toInt() != 0) {
            if (phase.toInt() != 1) {
                if (phase.toInt() != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                composed = this.composedSet
                modifiedView = this.modifiedView
                modified = this.modifiedSet
                complete = this.completeSet
                lateApply = this.lateApplySet
                applies = this.applyList
                inserts = this.insertList
                recompose = this.recomposeList
                clock = this.frameClock
                Support.throwOnFailure(result)
                step = 2
            } else {
                composedHeld = this.composedSet
                modifiedView = this.modifiedView
                modified = this.modifiedSet
                complete = this.completeSet
                lateApplyHeld = this.lateApplySet
                appliesHeld = this.applyList
                inserts = this.insertList
                recomposeHeld = this.recomposeList
                clock = this.frameClock
                Support.throwOnFailure(result)
                step = 1
            }
        } else {
            Support.throwOnFailure(result)
            clock = this.frameClock
            val recomposeNew = ArrayList<Any?>()
            val insertsNew = ArrayList<Any?>()
            val appliesNew = ArrayList<Any?>()
            val empty = HashedSets.EMPTY
            lateApply = HashedSet()
            complete = HashedSet()
            modified = HashedSet()
            val view = SetView(modified)
            composed = HashedSet()
            recompose = recomposeNew
            modifiedView = view
            inserts = insertsNew
            applies = appliesNew
            step = 0
        }
        // The loop has no exit of its own. invokeSuspend leaves it only by returning
        // COROUTINE_SUSPENDED at one of the two waits.
        while (true) {
            when (step) {
                0 -> {
                    // Wait until the host reports pending work.
                    val current = this.host
                    val running = TextClassificationHelper.running
                    synchronized(current.stateLock) {}
                    val waitHost = this.host
                    // All working collections are saved and phase is set to 1 before any waiting,
                    // so a resumed waiter re-enters at step 1 with them intact.
                    this.frameClock = clock
                    this.recomposeList = recompose
                    this.insertList = inserts
                    this.applyList = applies
                    this.lateApplySet = lateApply
                    this.completeSet = complete
                    this.modifiedSet = modified
                    this.modifiedView = modifiedView
                    this.composedSet = composed
                    this.phase = 1
                    // If work is not yet pending, the check is repeated under stateLock so that
                    // work arriving in between is not missed. In that case the waiter is resumed
                    // at once, otherwise it is left in the host's workWaiter. Any non-suspended
                    // result is treated as Unit and the loop moves on to step 1.
                    var awaited: Any?
                    if (!waitHost.hasPendingWork()) {
                        val waiter = CancellableWaiter(1, ContinuationOps.intercepted(this))
                        waiter.initCancellability()
                        val ready: CancellableWaiter? = synchronized(waitHost.stateLock) {
                            if (waitHost.hasPendingWork()) {
                                waiter
                            } else {
                                waitHost.workWaiter = waiter
                                null
                            }
                        }
                        if (ready != null) {
                            ready.resume(UnitValue.INSTANCE)
                        }
                        awaited = waiter.getResult()
                        if (awaited !== SuspendMarker.COROUTINE_SUSPENDED) {
                            awaited = UnitValue.INSTANCE
                        }
                    } else {
                        awaited = UnitValue.INSTANCE
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                    lateApplyHeld = lateApply
                    composedHeld = composed
                    appliesHeld = applies
                    recomposeHeld = recompose
                    step = 1
                }
                1 -> {
                    // Run the recorded changes on the next frame.
                    val current = this.host
                    val running = TextClassificationHelper.running
                    // When recordChanges returns false, there is nothing to run, and the loop goes
                    // back to step 0 without suspending.
                    if (current.recordChanges()) {
                        val frameHost = this.host
                        val frame = RecomposeFrame(frameHost, modified, composedHeld, recomposeHeld, inserts, lateApplyHeld, appliesHeld, complete, modifiedView)
                        // Fields are saved and phase is set to 2 before awaiting the frame, so a
                        // resume re-enters at step 2.
                        this.frameClock = clock
                        this.recomposeList = recomposeHeld
                        this.insertList = inserts
                        this.applyList = appliesHeld
                        this.lateApplySet = lateApplyHeld
                        this.completeSet = complete
                        this.modifiedSet = modified
                        this.modifiedView = modifiedView
                        this.composedSet = composedHeld
                        this.phase = 2
                        if (clock!!.awaitFrame(frame, this) === suspended) {
                            return suspended
                        }
                        composed = composedHeld
                        lateApply = lateApplyHeld
                        recompose = recomposeHeld
                        applies = appliesHeld
                        step = 2
                    } else {
                        composed = composedHeld
                        lateApply = lateApplyHeld
                        recompose = recomposeHeld
                        applies = appliesHeld
                        step = 0
                    }
                }
                else -> {
                    // Move the references awaiting insertion out of the host together with their states.
                    val current = this.host
                    val running = TextClassificationHelper.running
                    // A non-empty awaitingInsert is copied out and cleared, both removedContent
                    // maps and nestedRefs are cleared, and each reference is paired with the state
                    // removed for it from availableStates, which is then emptied. An empty
                    // awaitingInsert leaves all of these untouched and yields an empty list.
                    val moved: ObjectArrayList = synchronized(current.stateLock) {
                        if (current.awaitingInsert.isNotEmpty()) {
                            val references = ListOps.toArrayList(current.awaitingInsert)
                            current.awaitingInsert.clear()
                            val removed = current.removedContent
                            (removed.first as MultiMap).clear()
                            (removed.second as MultiMap).clear()
                            current.nestedRefs.clear()
                            val pairs = ObjectArrayList(references.size)
                            val content = references.content
                            val size = references.size
                            for (index in 0 until size) {
                                val reference = content[index] as CalendarEvent?
                                val state = current.availableStates.remove(reference)
                                pairs.add(ValuePair(reference, state))
                            }
                            current.availableStates.clear()
                            pairs
                        } else {
                            EmptyLists.EMPTY
                        }
                    }
                    val content = moved.content
                    val size = moved.size
                    for (index in 0 until size) {
                        val pair = content[index] as ValuePair
                        val reference = pair.first as CalendarEvent?
                        val state = pair.second as MovableState?
                    }
                    // After every pass the tracker's counter is reset to 0 and its listeners get a
                    // dispatch, then the loop returns to waiting for work.
                    val tracker = this.host.changeTracker
                    (tracker.counter as AtomicCounter).set(0)
                    (tracker.listeners as ListenerList).dispatch(VariantCallback(24))
                    step = 0
                }
            }
        }
    }

    companion object {

        /**
         * Under stateLock, empties both lists and then the four sets. Every entry of topics,
         * calendarEvents and resolver is cleared and removed from r. Entries of
         * enrichedCalendarEvents only get changesApplied, and pageData is just cleared. Each set
         * is cleared only after its entries have been visited.
         */
        @JvmStatic
        fun clearAll(r: TextClassificationHelper, events: MutableList<*>, eids: MutableList<*>, topics: MutableList<*>, calendarEvents: HashedSet, enrichedCalendarEvents: HashedSet, pageData: HashedSet, resolver: HashedSet) {
            synchronized(r.stateLock) {
                events.clear()
                eids.clear()
                val size = topics.size
                for (i in 0 until size) {
                    val s = topics[i] as SERVICE
                    s.clear()
                    r.remove(s)
                }
                topics.clear()
                // Each metadata word packs eight control bytes; a byte below 0x80 marks an occupied slot.
                val lateElements = calendarEvents.elements
                val lateMetadata = calendarEvents.metadata
                // The scan never reads the final metadata word, so a set whose metadata has fewer
                // than two words is skipped entirely.
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = lateMetadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // count is 8 for every group before the last and 7 for the last. With
                            // lateLast 3, group 1 gives (1-3).inv() = 1 and 1 ushr 31 = 0, while
                            // group 3 gives 0.inv() = -1 and -1 ushr 31 = 1.
                            val count = 8 - ((group - lateLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    // Slots are read from the low byte upwards, and slot s of
                                    // group g is element 8g+s, so slot 3 of group 2 is element 19.
                                    val s = lateElements[(group shl 3) + slot] as SERVICE
                                    s.clear()
                                    r.remove(s)
                                }
                                word = word shr 8
                            }
                            // Only the last group has fewer than eight slots, so the scan stops
                            // after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lateLast) {
                            break
                        }
                        group++
                    }
                }
                calendarEvents.clear()
                val completeElements = enrichedCalendarEvents.elements
                val completeMetadata = enrichedCalendarEvents.metadata
                val completeLast = completeMetadata.size - 2
                if (completeLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = completeMetadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val count = 8 - ((group - completeLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Entries of this set are not removed from r; each only receives
                                // changesApplied.
                                if ((word and 0xffL) < 128L) {
                                    (completeElements[(group shl 3) + slot] as SERVICE).changesApplied()
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == completeLast) {
                            break
                        }
                        group++
                    }
                }
                enrichedCalendarEvents.clear()
                pageData.clear()
                val composedElements = resolver.elements
                val composedMetadata = resolver.metadata
                val composedLast = composedMetadata.size - 2
                if (composedLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = composedMetadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val count = 8 - ((group - composedLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val s = composedElements[(group shl 3) + slot] as SERVICE
                                    s.clear()
                                    r.remove(s)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == composedLast) {
                            break
                        }
                        group++
                    }
                }
                resolver.clear()
            }
        }

        @JvmStatic
        fun drainPending(events: MutableList<Any?>, r: TextClassificationHelper) {
            events.clear()
            synchronized(r.stateLock) {
                val pending = r.pending
                val size = pending.size
                for (i in 0 until size) {
                    events.add(pending[i] as CalendarEvent?)
                }
                r.pending.clear()
            }
        }
    }
}
