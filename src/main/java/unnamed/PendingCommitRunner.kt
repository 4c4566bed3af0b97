/*
 * Flushes input, applies any pending range to config, then marks the input committed.
 */
package unnamed

internal suspend fun TextInput.commitPending() {
    flush()
    val range = pendingRange()
    if (range != null) config?.update(range.first, range.second)
    committed = true
}
