/*
 * kotlin/kotlinx types as the decompiled .kt files name and call them. Raw generic types: those
 * files name Flow, Deferred and Pair without type arguments, which Kotlin needs spelled out; a file
 * imports the Any* alias under its own name (e.g. `import unnamed.AnyFlow as FlowSource`; the raw
 * ReceiveChannel is ChannelSteps.kt's AnyReceiveChannel). Java-shaped calls: collect(collector,
 * continuation) on a Flow, await(continuation) on a Deferred, and a lambda's boundContext (its
 * coroutine context). VariantBlock is the .kt files' other name of VariantCallback.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias AnyFlow = Flow<Any?>
typealias AnyDeferred = Deferred<Any?>
typealias AnyPair = Pair<Any?, Any?>
typealias VariantBlock = VariantCallback

/** Flow.collect with the caller's continuation: Unit when the flow completes, or COROUTINE_SUSPENDED. */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    EventStream.collectAll(this, collector, continuation)

/** Deferred.await with the caller's continuation: the value, or COROUTINE_SUSPENDED while it waits. */
fun Deferred<Any?>.await(continuation: Continuation<Any?>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation)

/** The coroutine context a suspend lambda runs in (its completion's). */
val SuspendLambda.boundContext: CoroutineContext
    get() = context
