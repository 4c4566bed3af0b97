/*
 * Builds the sequence lazily, calling activation once for each element requested.
 */
package unnamed

/**
 * Yields the values of [activation] until it returns null.
 */
internal fun <T : Any> pollingLoop(activation: () -> T?): Sequence<T> = sequence {
    while (true) {
        val next = activation() ?: break
        yield(next)
    }
}
