/*
 * kotlin/kotlinx pieces under the set-B names Geometry.kt calls them by (its catchUpstream is
 * kotlinx's Flow.catchImpl): a Flow's a(collector) = collect (collectWith), a Job's x() =
 * getCancellationException (cancellationOf), Ref.ObjectRef's e = element (refElement), imported under
 * those short names by Geometry.kt only, and DownstreamFailureCollector (Geometry.kt's f60), the collector that
 * hands each value on and records what the downstream collector throws. Raw types as Geometry.kt
 * names them: AnyFlowCollector (xd0), AnyObjectRef (s32); ne0 is CoroutineCallShapes.kt's AnyFlow.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

typealias AnyFlowCollector = FlowCollector<Any?>
typealias AnyObjectRef = Ref.ObjectRef<Any?>

/** Flow.collect (Geometry.kt: a). */
suspend fun Flow<Any?>.collectWith(collector: FlowCollector<Any?>) = collect(collector)

/** Job.getCancellationException (Geometry.kt: x). */
@OptIn(InternalCoroutinesApi::class)
fun Job.cancellationOf(): CancellationException = getCancellationException()

/** Ref.ObjectRef.element (Geometry.kt: e). */
var Ref.ObjectRef<Any?>.refElement: Any?
    get() = element
    set(value) {
        element = value
    }

/** Hands each value on to collector; whatever collector throws is kept in failure before it is rethrown. */
class DownstreamFailureCollector(
    private val collector: FlowCollector<Any?>,
    private val failure: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            failure.element = e
            throw e
        }
    }
}
