/*
 * Stand-in for Compose material3's switch thumb press collector: counts the presses that have not
 * yet ended (in the IntCounter it is given) and sets the thumb's pressed flag from it, asking for a
 * new measurement when it flips. Built as new SingleRefCollector(presses, owner, kind).
 * (SuspendCallInvoker's kind 5, in a left-out file, is the same collector.)
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SingleRefCollector(
    private val presses: IntCounter,
    private val owner: StateOwner,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is InteractionEvent.Press -> presses.value++
            is InteractionEvent.Release -> presses.value--
            is InteractionEvent.Cancel -> presses.value--
        }
        val pressed = presses.value > 0
        if (owner.isPressed != pressed) {
            owner.isPressed = pressed
            ScaffoldFactory.invalidateMeasurement(owner)
        }
    }
}
