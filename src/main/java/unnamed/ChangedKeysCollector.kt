/*
 * Implements one flow collector whose emit behaviour is picked by the token byte, with the four
 * untyped fields cast to different types in each branch. Token 0 keeps only the latest value
 * alive: each value cancels and awaits the block launched for the previous one, then launches a
 * new block. Token 1 sends layout to an open input session or releases it. Token 2 counts press,
 * hover and focus events and copies the results onto a node. Any other token, including 3 from the
 * typed constructor, reports which named slots of an int array changed since the last emission.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.InteractionEvent.Press as ItemStateAdd
import unnamed.InteractionEvent.Release as ItemStateRemove
import unnamed.InteractionEvent.Cancel as ItemStateCancel
import unnamed.InteractionEvent.HoverEnter as HoverStart
import unnamed.InteractionEvent.HoverExit as HoverEnd
import unnamed.InteractionEvent.Focus as FocusGain
import unnamed.InteractionEvent.Unfocus as FocusLoss
import unnamed.EventOwner as InteractionStateNode
import unnamed.NodeInvalidation as WidgetUpdater

public class ChangedKeysCollector(
    private val `$ref`: Any?,
    private val `$keys`: Any?,
    private val `$entities`: Any?,
    private val `$collector`: Any?,
    private val `$token`: Byte,
) : FlowCollector<Any?> {

    /**
     * Fixes the token at 3, so every emit goes to collectChanged, with $keys holding the names and
     * $entities the indices that collectChanged reads.
     */
    public constructor(
        ref: ValueHolder<IntArray?>,
        collector: FlowCollector<Set<String>>,
        keys: Array<String>,
        entities: IntArray,
    ) : this(ref, keys, entities, collector, 3)

    override suspend fun emit(value: Any?) {
        when (`$token`.toInt()) {
            0 -> {
                // Cancels the block started for the previous value before starting one for this value.
                val jobRef = `$ref` as ValueHolder<Job?>
                val previous = jobRef.value
                if (previous != null) {
                    previous.cancel(ChildFlowCancellation("Child of the scoped flow was cancelled"))
                    // Joining waits until the cancelled block has finished, so the old block is
                    // done before the new one is launched.
                    previous.join()
                }
                // UNDISPATCHED runs the new block at once on the current thread until its first
                // suspension, and its job is stored so the next value can cancel it.
                jobRef.value = (`$keys` as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueBlock(
                        `$entities` as LatestTransformFlow,
                        `$collector` as FlowCollector<Any?>,
                        value,
                    ),
                )
            }
            1 -> {
                val visible = value as Boolean
                val layout = `$entities` as FieldLayout
                val session = `$ref` as InputSession
                // Layout is sent only while visible is true and the session is open; every other
                // case releases the session.
                if (visible && session.isOpen()) {
                    InputSessionOps.notifyLayout(
                        `$keys` as FieldState,
                        session,
                        layout.currentLayout(),
                        `$collector` as InputOptions,
                        layout.transform,
                    )
                } else {
                    InputSessionOps.release(session)
                }
            }
            2 -> {
                val event = value as InteractionEvent
                val focusCount = `$entities` as IntCounter
                val hoverCount = `$keys` as IntCounter
                val pressCount = `$ref` as IntCounter
                // Press adds to the press count, while release and cancel both subtract from it;
                // hover and focus events move their own counters the same way.
                when (event) {
                    is ItemStateAdd -> pressCount.value++
                    is ItemStateRemove -> pressCount.value--
                    is ItemStateCancel -> pressCount.value--
                    is HoverStart -> hoverCount.value++
                    is HoverEnd -> hoverCount.value--
                    is FocusGain -> focusCount.value++
                    is FocusLoss -> focusCount.value--
                }
                // Each flag is true while its count is above zero. For example, press, press,
                // release leaves the press count at 1, so visible stays true.
                val hasAny = pressCount.value > 0
                val hasChanged = hoverCount.value > 0
                val hasActive = focusCount.value > 0
                val target = `$collector` as InteractionStateNode
                var dirty = false
                if (target.visible != hasAny) {
                    target.visible = hasAny
                    dirty = true
                }
                if (target.enabled != hasChanged) {
                    target.enabled = hasChanged
                    dirty = true
                }
                if (target.active != hasActive) {
                    target.active = hasActive
                    dirty = true
                }
                // The node is updated at most once per event, and only when at least one of the
                // three flags changed.
                if (dirty) {
                    WidgetUpdater.update(target)
                }
            }
            else -> collectChanged(value as IntArray)
        }
    }

    /**
     * If no previous array is stored yet, every name is emitted. Later calls emit only the names
     * whose slot differs, and nothing when no slot differs. Each entry of $entities must be a
     * valid index in both arrays.
     */
    public suspend fun collectChanged(current: IntArray) {
        val prev = `$ref` as ValueHolder<IntArray?>
        val names = `$keys` as Array<String>
        val collector = `$collector` as FlowCollector<Set<String>>
        val oldValue = prev.value
        if (oldValue == null) {
            collector.emit(names.toSet())
        } else {
            val changed = ArrayList<String>()
            val keys = `$entities` as IntArray
            val answer = checkNotNull(prev.value)
            // Name i is checked at slot keys[i]. For example, with names [a, b], keys [0, 2],
            // previous [5, 0, 7] and current [5, 1, 8], slot 0 matches and slot 2 differs, so only
            // {b} is emitted; slot 1 is never compared.
            for ((i, key) in names.withIndex()) {
                if (answer[keys[i]] != current[keys[i]]) {
                    changed.add(key)
                }
            }
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The array is stored whether or not anything was emitted, so the next call compares
        // against it.
        prev.value = current
    }
}
