/*
 * Routes each collected value to one of several behaviours chosen by the kind byte, with first and
 * second holding the objects that behaviour needs. Kind 0 stops at the first value matching a
 * predicate. Kind 1 runs an action and then forwards the value. Kinds 2, 3 and 5 track interaction
 * events in lists or a counter and then update state, animate a highlight or redraw. Kind 4
 * animates or directly sets a packed offset, and any other kind forwards an update event. All
 * casts are unchecked, so the constructor arguments must match the kind or handle throws
 * ClassCastException.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnyMutableState as MutableState
import unnamed.AnyValueHolder as ResultHolder
import unnamed.AbortFlowException as CancellableJob
import unnamed.SuspendValueAction as UpdateCheckCoroutine
import unnamed.InteractionEvent.Focus as CancelEvent
import unnamed.InteractionEvent.Unfocus as RemoveEvent
import unnamed.InteractionEvent.PressInteraction as PressEvent
import unnamed.InteractionEvent.HoverEnter as HoverEnter
import unnamed.InteractionEvent.HoverExit as HoverExit
import unnamed.InteractionEvent.DragStart as DragStart
import unnamed.InteractionEvent.DragStop as DragStop
import unnamed.InteractionEvent.DragCancel as DragCancel
import unnamed.InteractionEvent.Press as StartEvent
import unnamed.InteractionEvent.Release as StopEvent
import unnamed.InteractionEvent.Cancel as PauseEvent
import unnamed.AnimatableValue as AnimatableFactory
import unnamed.DefaultSpacing as AnimationDefaults
import unnamed.SpacingConfig as TimedSpec
import unnamed.TimestampBox as PackedOffset
import unnamed.OffsetAnimatable as ValueBox
import unnamed.IntCounter as CountHolder
import unnamed.StateOwner as PressedStateNode
import unnamed.UnknownValue as ReminderRequest
import unnamed.UnknownValue as UpdateEvent

internal class SuspendCallInvoker(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : ValueCollector {
    override suspend fun handle(result: Any?) {
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val predicate = first as suspend (Any?) -> Boolean
                // The match is written to the holder before the throw, and the thrown
                // CancellableJob carries this collector.
                if (predicate(result)) {
                    (second as ResultHolder).value = result
                    throw CancellableJob(this)
                }
            }
            1 -> {
                val downstream = first as ValueCollector
                val action = second as UpdateCheckCoroutine
                // The action runs before the downstream collector sees the value, so its effects
                // come first.
                action.invoke(result)
                downstream.handle(result)
            }
            2 -> {
                val event = result as InteractionEvent
                @Suppress("UNCHECKED_CAST") val events = first as ArrayList<Any?>
                // A RemoveEvent removes its target, so the state is true while any added event is
                // still unmatched. For example, one add followed by its remove gives an empty list
                // and false. Other event types leave the list unchanged.
                when (event) {
                    is CancelEvent -> events.add(event)
                    is RemoveEvent -> events.remove(event.target)
                }
                (second as MutableState).value = events.isNotEmpty()
            }
            3 -> {
                val event = result as InteractionEvent
                val isPress = event is PressEvent
                val node = first as PressEffectNode
                // Press events are handled at once when the node is ready. Until then they are
                // queued in pendingEvents.
                if (isPress) {
                    if (node.ready) {
                        node.handlePress(event as PressEvent)
                    } else {
                        node.pendingEvents.add(event)
                    }
                } else {
                    val scope = second as CoroutineScope
                    var layer = node.highlightLayer
                    var targetAlpha = 0.0f
                    // The layer is created on the first non-press event, starting at alpha 0, and
                    // a draw invalidation is requested.
                    if (layer == null) {
                        layer = HighlightLayer()
                        layer.bounded = node.bounded
                        layer.alphaProvider = node.alphaProvider
                        layer.alpha = AnimatableFactory.create(0.0f)
                        layer.interactions = ArrayList()
                        NodeInvalidation.invalidateDraw(node)
                        node.highlightLayer = layer
                    }
                    val interactions = layer.interactions
                    // Each ending event removes the start it refers to, so the list holds only
                    // active interactions. Unknown types return without touching the animation.
                    when (event) {
                        is HoverEnter -> interactions.add(event)
                        is HoverExit -> interactions.remove(event.enter)
                        is CancelEvent -> interactions.add(event)
                        is RemoveEvent -> interactions.remove(event.target)
                        is DragStart -> interactions.add(event)
                        is DragStop -> interactions.remove(event.start)
                        is DragCancel -> interactions.remove(event.start)
                        else -> return
                    }
                    // The newest active interaction decides the highlight, and an animation starts
                    // only when it differs from the one last recorded.
                    val newest = ListUtils.lastOrNull(interactions) as InteractionEvent?
                    if (layer.current != newest) {
                        if (newest != null) {
                            layer.alphaProvider.get()
                            val isHover = newest is HoverEnter
                            // Target alpha is 0.08 for hover, 0.1 for CancelEvent and 0.16 for
                            // DragStart. Any other type keeps 0.
                            if (isHover) {
                                targetAlpha = 0.08f
                            } else if (newest is CancelEvent) {
                                targetAlpha = 0.1f
                            } else if (newest is DragStart) {
                                targetAlpha = 0.16f
                            }
                            var spec = AnimationDefaults.spec
                            // Hover keeps the default spec, while CancelEvent and DragStart use a
                            // TimedSpec built from 45.
                            if (!isHover) {
                                if (newest is CancelEvent) {
                                    spec = TimedSpec(45, Easings.standard, 2)
                                } else if (newest is DragStart) {
                                    spec = TimedSpec(45, Easings.standard, 2)
                                }
                            }
                            scope.launch(block = FadeInHighlight(layer, targetAlpha, spec))
                        } else {
                            // With the list empty the highlight fades out, using the 150 spec only
                            // when the previous interaction was DragStart.
                            val previous = layer.current
                            var spec = AnimationDefaults.spec
                            if (previous !is HoverEnter && previous !is CancelEvent && previous is DragStart) {
                                spec = TimedSpec(150, Easings.standard, 2)
                            }
                            scope.launch(block = HighlightTask(layer, spec, 29))
                        }
                        // Recorded after the launch, so the next event is compared against this
                        // one.
                        layer.current = newest
                    }
                }
            }
            4 -> {
                val offset = result as PackedOffset
                val packed = offset.packedValue
                val box = first as ValueBox
                // Animate only when neither value is the NaN sentinel and their low 32-bit halves differ.
                if ((box.current().packedValue and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L &&
                    (packed and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L &&
                    Float.fromBits((box.current().packedValue and 0xFFFFFFFFL).toInt()) !=
                    Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                ) {
                    (second as CoroutineScope).launch(block = OffsetAnimationTask(box, packed, 1))
                } else {
                    // If either value is the sentinel, or the low halves are equal, the offset is
                    // set directly without animating.
                    box.update(offset)
                }
            }
            5 -> {
                val event = result as InteractionEvent
                val q = first as CountHolder
                when (event) {
                    is StartEvent -> q.count++
                    is StopEvent -> q.count--
                    is PauseEvent -> q.count--
                }
                val active = q.count > 0
                val node = second as PressedStateNode
                // The node is invalidated only when the pressed flag actually flips, so repeated
                // events cause no extra redraws.
                if (node.pressed != active) {
                    node.pressed = active
                    ScaffoldFactory.invalidate(node)
                }
            }
            else -> {
                // Every kind above 5 falls through to here and forwards the value as an update
                // event.
                val event = result as UpdateEvent
                (first as ComposableUpdater).update(second as ReminderRequest, event)
            }
        }
    }

}
