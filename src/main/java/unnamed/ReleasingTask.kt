/*
 * Acquires a MutatorMutex for a Mutator built from priority and the caller's Job, then runs block
 * on receiver while holding the mutex lock. step drives a three-state machine: 0 registers the
 * mutator and requests the lock, 1 resumes after the lock is granted, and 2 resumes after the
 * block. Once the block has started, the current mutator is cleared and the lock released on every
 * exit, normal or thrown.
 */
package unnamed

/**
 * Runs [block] on [receiver] as the active mutator of [owner] at [priority],
 * holding the owner's lock and releasing it when the block ends.
 */
class ReleasingTask(
    @JvmField val priority: MutatePriority?,
    @JvmField val owner: MutatorMutex?,
    @JvmField val block: Function2?,
    @JvmField val receiver: MutationReceiver?,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2 {
    @JvmField var lockedMutex: Mutex? = null
    @JvmField var pending: Any? = null
    @JvmField var pendingReceiver: MutationReceiver? = null
    @JvmField var pendingOwner: MutatorMutex? = null
    /**
     * 0 before the lock request, 1 while waiting for the lock, 2 while the block runs; any other
     * value raises an error.
     */
    @JvmField var step: Byte = 0
    @JvmField var current: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (create(p2 as Continuation?, scope) as ReleasingTask).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation? {
        val task = ReleasingTask(priority, owner, block, receiver, completion)
        task.current = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Only when resuming the block is result the block's outcome; in the other states it is a
        // plain resume value.
        val resumingBlock = step.toInt() == 2
        val mutexOwner: MutatorMutex?
        val mutex: Mutex?
        val mutator: Mutator?
        var runBlock: Function2? = null
        var runReceiver: MutationReceiver? = null
        if (resumingBlock) {
            mutexOwner = pending as MutatorMutex?
            mutex = lockedMutex
            mutator = current as Mutator?
        } else if (step.toInt() == 1) {
            mutexOwner = pendingOwner
            runReceiver = pendingReceiver
            runBlock = pending as Function2?
            mutex = lockedMutex
            mutator = current as Mutator?
            // A lock wait that failed (cancelled) clears the mutator it registered.
            if (ResultChecks.exceptionOrNull(result) != null) mutexOwner!!.currentMutator.compareAndSet(mutator, null)
            ResultChecks.throwOnFailure(result)
        } else if (step.toInt() == 0) {
            ResultChecks.throwOnFailure(result)
            // The caller's Job is required and becomes part of the Mutator; tryMutateOrCancel
            // registers the mutator before the lock is requested.
            val job = (current as CoroutineScope).coroutineContext.get(JobKey.INSTANCE)!! as Job
            mutator = Mutator(priority, job)
            mutexOwner = owner
            mutexOwner!!.tryMutateOrCancel(mutator)
            val lock = mutexOwner.mutex
            mutex = lock
            current = mutator
            lockedMutex = mutex
            runBlock = block
            // block, receiver and owner are saved before lock(), so a suspended lock can resume
            // with only the fields.
            pending = runBlock
            runReceiver = receiver
            pendingReceiver = runReceiver
            pendingOwner = mutexOwner
            step = 1
            if (lock.lock(this) === suspended) {
                return suspended
            }
        } else {
            Failures.raise("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        var outcome: Any? = result
        try {
            if (resumingBlock) {
                ResultChecks.throwOnFailure(result)
            } else {
                current = mutator
                lockedMutex = mutex
                // Before the block runs, owner moves into pending and the other saved slots are
                // cleared, matching what step 2 reads back.
                pending = mutexOwner
                pendingReceiver = null
                pendingOwner = null
                step = 2
                outcome = runBlock!!.invoke(runReceiver, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // Cleanup on failure: clear the mutator, then unlock in finally, so the lock is freed
            // even if clearing throws.
            try {
                // Clear the current mutator only while it is still this one.
                val active = mutexOwner!!.currentMutator
                // compareAndSet is retried only while the slot still holds this mutator; if
                // another mutator has replaced it, the loop stops and leaves that mutator in
                // place.
                while (!active.compareAndSet(mutator, null) && active.get() === mutator) {
                }
            } finally {
                mutex!!.unlock(null)
            }
            throw e
        }
        // The same cleanup runs after a normal finish, before the block's outcome is returned.
        try {
            // Clear the current mutator only while it is still this one.
            val active = mutexOwner!!.currentMutator
            while (!active.compareAndSet(mutator, null) && active.get() === mutator) {
            }
        } finally {
            mutex!!.unlock(null)
        }
        return outcome
    }
}
