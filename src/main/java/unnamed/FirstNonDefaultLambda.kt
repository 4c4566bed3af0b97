/*
 * Emits the first item not equal to Defaults.fallback, or fallback when there is none.
 */
package unnamed

suspend fun firstNonDefaultLambda(scope: CoroutineContextHolder, items: Array<Candidate>) {
    scope.emit(items.firstOrNull { it != Defaults.fallback } ?: Defaults.fallback)
}
