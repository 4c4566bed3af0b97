/*
 * Dispatches the listener's position, wrapped as a TimestampValue, to the content within
 * delayScope.
 */
package unnamed

suspend fun delayedDispatchLambda(composableContent: ComposableContent, delayScope: DelayScope, listener: ChangeEntry) {
    composableContent.dispatch(delayScope, TimestampValue(listener.position))
}
