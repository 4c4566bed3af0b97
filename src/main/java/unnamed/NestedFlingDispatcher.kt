/*
 * Routes fling velocities up a nested scroll chain. Both dispatch methods look up the parent
 * through preParent's parentNode, and post-fling falls back to postParent when that lookup is
 * null. The coroutine scope comes from scopeProvider, which by default reads the scope field, so
 * scope must be set before coroutineScope is read.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches fling velocities to the parent nested scroll nodes.
 */
class NestedFlingDispatcher {
    internal var preParent: NestedScrollNode? = null
    internal var postParent: NestedScrollNode? = null
    internal var scope: CoroutineScope? = null
    /**
     * The default lambda reads scope at each call, so later assignments to scope are seen.
     */
    internal var scopeProvider: () -> CoroutineScope? = { scope }

    /**
     *  Dispatches the [Velocity] event to the onPostFling nested callback.
     *  Falls back to [postParent] when no parent node is attached.
     */
    suspend fun dispatchPostFling(velocity: Velocity, available: Velocity): Velocity {
        // Stays zero when neither the parent node nor postParent exists.
        var result = Velocity(0L)
        if (preParent?.parentNode == null) {
            val fallback = postParent
            if (fallback != null) {
                result = fallback.onPostFling(velocity, available)
            }
        } else {
            val parent = preParent?.parentNode
            if (parent != null) {
                result = parent.onPostFling(velocity, available)
            }
        }
        return result
    }

    /**
     *  Dispatches the [Velocity] event to the onPreFling nested callback.
     */
    suspend fun dispatchPreFling(offset: Velocity): Velocity {
        val parent = preParent?.parentNode
        return if (parent == null) Velocity(0L) else parent.onPreFling(offset)
    }

    /**
     * Returns the intermediate parent scope for the nested layout.
     */
    val coroutineScope: CoroutineScope
        get() = scopeProvider()
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
}
