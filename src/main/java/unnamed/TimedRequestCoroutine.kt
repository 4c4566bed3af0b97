/*
 * Dispatches on a type byte: 0 returns settle's result, 1 records user input, 2 updates with true
 * and any other value updates with false, returning Unit.
 */
package unnamed

suspend fun timedRequestCoroutine(coordinator: Coordinator, value: Long, type: Byte): Any? {
    val state = coordinator.state
    return when (type) {
        0.toByte() -> state.settle(value)
        1.toByte() -> {
            state.mutate(EventSource.UserInput, UserInputEvent(value, null))
            Unit
        }
        2.toByte() -> {
            state.update(value, true)
            Unit
        }
        else -> {
            state.update(value, false)
            Unit
        }
    }
}
