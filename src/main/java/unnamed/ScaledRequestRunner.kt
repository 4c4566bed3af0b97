/*
 * Builds a request from the parent chain and this result, then runs it through RequestScaling with
 * the time factor.
 */
package unnamed

internal suspend inline fun SourceResult.withScaledRequest(
    timeFactor: Float,
    delayProvider: DelayProvider,
    parentChain: ParentChain
) {
    val request = Lambda(parentChain, this, 27)
    RequestScaling.run(timeFactor, delayProvider, request, 4)
}
