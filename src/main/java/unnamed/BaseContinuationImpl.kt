/*
 * The Kotlin layer of SuspendLambda (see SuspendLambda.java): it implements Continuation's
 * resumeWith, whose kotlin.Result parameter only Kotlin can declare, and hands the result on raw
 * (the value, or kotlin's failure box) to SuspendLambda's resume loop. Nothing else uses it.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class BaseContinuationImpl : Continuation<Any?> {
    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        resumeRaw(if (failure == null) result.getOrNull() else SuspendLambda.failure(failure))
    }

    /** Resumes with the raw result: the value, or the failure box that kotlin's ResultKt makes. */
    abstract fun resumeRaw(result: Any?)
}
