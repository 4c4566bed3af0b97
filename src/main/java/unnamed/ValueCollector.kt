/*
 * kotlinx's FlowCollector under the decompiled name SuspendCallInvoker.kt gives it: a collector
 * whose body is handle(value); emit hands each value on to it, so a ValueCollector can collect any
 * Flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface ValueCollector : FlowCollector<Any?> {
    suspend fun handle(result: Any?)

    override suspend fun emit(value: Any?) = handle(value)
}
