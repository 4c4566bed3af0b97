/*
 * Dispatches on handlerKind: 0 calls trackInput directly, 1 runs runInputLoop with an InputBlock
 * over the shared state, and any other value builds start, stop, cancel and move callbacks over
 * that state and runs the loop with a TrackingBlock combining them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of three input handlers against [inputScope]; [handlerKind] selects which one.
 */
class HomeSyncWorker(
    val inputScope: InputScope,
    val state: InteractionState,
    private val handlerKind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (handlerKind.toInt()) {
            0 -> trackInput(inputScope, state)
            1 -> runInputLoop(inputScope, InputBlock(state, null))
            else -> {
                val onStart = StartCallback(state, 0)
                // onStop and onCancel are both StopCallback over the same state, differing only by
                // the kind byte 0 or 1.
                val onStop = StopCallback(state, 0)
                val onCancel = StopCallback(state, 1)
                val onMove = StateCallback(state, 15)
                val threshold = InputDefaults.threshold
                val startAdapter = StartAdapter(onStart, 2)
                val stopAdapter = StopAdapter(onStop, 18)
                val fixedAnswer = FixedAnswer(19)
                runInputLoop(
                    inputScope,
                    TrackingBlock(fixedAnswer, startAdapter, onMove, onCancel, stopAdapter, null),
                )
            }
        }
    }
}
