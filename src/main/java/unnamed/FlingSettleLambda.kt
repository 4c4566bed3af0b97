/*
 * Runs the resolved fling behavior with a scope over the scroll state and stores the value it
 * returns in velocityHolder.
 */
package unnamed

suspend fun flingSettleLambda(
    scrollState: FlowLayoutNode,
    velocityHolder: FloatHolder,
    initialVelocity: Float,
    block: FlingTarget
) {
    val scope = FlingScope(scrollState, block, 0)
    // Fails before any fling starts if no behavior was resolved.
    val behavior = scrollState.resolvedFlingBehavior ?: throw UninitializedPropertyAccessException("resolvedFlingBehavior")
    velocityHolder.value = behavior.fling(scope, initialVelocity)
}
