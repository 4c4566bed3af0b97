/*
 * Compose foundation's MutatorMutex (and material3's internal copy of it, which EventSaveCoroutine's
 * variant 4 inlines): lets one mutation run at a time. It is MutexHolder (the current
 * mutator in pendingJob, and mutex), which ReleasingTask names MutatorMutex. A new mutator takes the
 * place of the current one unless that has a higher priority, cancelling it; the mutation itself runs
 * while holding mutex. Mutator is its mutator, Mutex.f / Mutex.b below the lock calls of its state machines.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias MutatorMutex = MutexHolder

/** The mutator now running (null when none): the holder's pendingJob. */
val MutexHolder.currentMutator: AtomicReference<Any?> get() = pendingJob

/**
 * Makes mutator the current one: the one it replaces is cancelled with MutationInterruptedException;
 * a current one of higher priority is kept and the new one gets a CancellationException.
 */
fun MutexHolder.tryMutateOrCancel(mutator: Mutator) {
    while (true) {
        val old = currentMutator.get() as Mutator?
        if (old == null || mutator.canInterrupt(old)) {
            if (currentMutator.compareAndSet(old, mutator)) {
                old?.cancel()
                return
            }
        } else {
            throw CancellationException("Current mutation had a higher priority")
        }
    }
}

/**
 * A mutation of a MutatorMutex: its priority and the job running it (cancelled when a mutation of at
 * least the same priority takes its place). Other names: we1, xe1 (EventSaveCoroutine.kt; xe1(job) has
 * the default priority).
 */
class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: kotlinx.coroutines.Job) {
    constructor(job: kotlinx.coroutines.Job) : this(MutatePriority.Default, job)

    fun canInterrupt(other: Mutator): Boolean = priority >= other.priority

    fun cancel() = job.cancel(MutationInterruptedException("Mutation interrupted"))
}

/** Mutex.lock as the state machines call it (f, with their own continuation): COROUTINE_SUSPENDED while it waits. */
fun Mutex.f(continuation: Continuation<Any?>): Any? {
    val mutex = this
    return (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Mutex.unlock under the state machines' name b. */
fun Mutex.b(owner: Any?) = unlock(owner)
