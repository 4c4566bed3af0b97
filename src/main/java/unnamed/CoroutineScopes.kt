/*
 * The coroutine scope (kotlinx.coroutines.CoroutineScope, which the code uses as it is) under the
 * member names the Kotlin files call on it: p() and context() are its coroutineContext.
 *
 * Other names that denote CoroutineScope: TaskScope, LaunchScope, ix, oy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The scope's coroutine context (ix.p() in the code). */
fun CoroutineScope.p(): CoroutineContext = coroutineContext

/** The scope's coroutine context (TaskScope.context() in the code). */
fun CoroutineScope.context(): CoroutineContext = coroutineContext
