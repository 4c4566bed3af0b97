/*
 * Adapts a downstream ValueCollector in one of three modes, fixed by the constructor used.
 * Primary, secondary and handler hold mode-specific objects that collect casts back according to
 * mode. Mode 0 skips values while the predicate returns true, then sets the BooleanBox and
 * forwards that value and every later one. Mode 1 ignores the value and sends fresh query rows.
 * Mode 2 passes values to emitUndispatched with the context and the thread state captured at
 * construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Collector with three modes: 0 drops values until the predicate first fails, 1 passes the
 * result of a database query downstream for every value, 2 re-emits values in another context.
 */
class FlowFilter : ValueCollector {
  val mode: Byte
  val primary: Any?
  val secondary: Any?
  val handler: Any

  constructor(downstream: ValueCollector, context: CoroutineContext) {
    mode = 2
    primary = context
    secondary = captureThreadState(context)
    handler = EmitBlock(downstream, null, 2)
  }

  override suspend fun collect(value: Any?) {
    when (mode.toInt()) {
      0 -> {
        if ((primary as BooleanBox).value) {
          (secondary as ValueCollector).collect(value)
          return
        }
        @Suppress("UNCHECKED_CAST")
        val predicate = handler as suspend (Any?) -> Boolean
        // With predicate x < 3 on 1, 5, 2, the value 1 is dropped, then 5 and 2 are forwarded
        // because the box is now set.
        if (predicate(value)) {
          return
        }
        (primary as BooleanBox).value = true
        (secondary as ValueCollector).collect(value)
      }
      1 -> {
        val downstream = secondary as ValueCollector
        val rows = runQuery(primary as Database, true, handler as QueryBlock)
        downstream.collect(rows)
      }
      else -> emitUndispatched(primary as CoroutineContext, value, secondary, handler as EmitBlock)
    }
  }

  constructor(matched: BooleanBox, downstream: ValueCollector, predicate: suspend (Any?) -> Boolean) {
    mode = 0
    primary = matched
    secondary = downstream
    handler = predicate
  }

  constructor(downstream: ValueCollector, database: Database, block: QueryBlock) {
    mode = 1
    secondary = downstream
    primary = database
    handler = block
  }
}
