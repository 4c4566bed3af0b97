/*
 * Stand-in for Compose foundation's DefaultDebugIndication interaction collector: counts the
 * presses, hovers and focuses that have not yet ended (in the three IntCounters it is given) and
 * sets the owner's pressed, hovered and focused flags from them, asking for a redraw when one
 * changed. Built as new RefCollector(presses, hovers, focuses, owner, kind).
 * (ChangedKeysCollector's kind 2, in a left-out file, is the same collector.)
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RefCollector(
    private val presses: IntCounter,
    private val hovers: IntCounter,
    private val focuses: IntCounter,
    private val owner: EventOwner,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is InteractionEvent.Press -> presses.value++
            is InteractionEvent.Release -> presses.value--
            is InteractionEvent.Cancel -> presses.value--
            is InteractionEvent.HoverEnter -> hovers.value++
            is InteractionEvent.HoverExit -> hovers.value--
            is InteractionEvent.Focus -> focuses.value++
            is InteractionEvent.Unfocus -> focuses.value--
        }
        var changed = false
        if (owner.isPressed != presses.value > 0) {
            owner.isPressed = presses.value > 0
            changed = true
        }
        if (owner.isHovered != hovers.value > 0) {
            owner.isHovered = hovers.value > 0
            changed = true
        }
        if (owner.isFocused != focuses.value > 0) {
            owner.isFocused = focuses.value > 0
            changed = true
        }
        if (changed) {
            NodeInvalidation.invalidateDraw(owner)
        }
    }
}
