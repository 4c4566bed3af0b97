/*
 * Runs one of fifteen suspend bodies chosen by the variant byte, each working on the object held
 * in captured. A caller invokes an instance with two arguments. invoke builds a fresh instance,
 * through create or, for variant 9, directly, and starts it with invokeSuspend. Each body sets
 * started to true just before its suspending call. On resume the same method then takes the other
 * branch, rethrows any failure carried in the result and returns Unit or the resumed value. Most
 * bodies return COROUTINE_SUSPENDED only when the call they delegate to returns that marker.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import java.util.concurrent.CompletableFuture
import unnamed.AnyFlow as FlowSource
import unnamed.AnyReceiveChannel as StreamSource
import unnamed.AnyDeferred as PendingWork
import unnamed.AnyPair as SlotPair
import unnamed.IntCounter as ValueRef
import unnamed.ChangedKeysCollector as RefCollector
import unnamed.SuspendCallInvoker as SingleRefCollector
import unnamed.AnnotatedText as StyledText
import unnamed.AnnotatedText.Builder as StyledTextBuilder
import unnamed.TextOffsets as PackedRange
import unnamed.TextOffsets as Ranges
import unnamed.TimestampBox as PackedOffset
import unnamed.TextSelectionManager as SelectionManager
import unnamed.OneArgFunction as WorkRunner
import unnamed.ClipboardProvider as PlatformClipboard

/**
 * Suspend block shared by several call sites; [variant] selects the body that runs
 * and [captured] holds the object that body works on.
 */
class CoroutineStep : SuspendLambda, TwoArgFunction {

    /**
     * Tells a first run from a resume: false means the body has not yet reached its suspending
     * call, true means invokeSuspend is being re-entered after it.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Selects the body in create and invokeSuspend. Values 0 to 13 have their own branch, and any
     * other value falls to the Refresher body.
     */
    @JvmField
    val variant: Byte

    /**
     * Each variant casts this to a different type. For variant 8 it holds the TaskScope that
     * create received as its value, not an object given by the caller.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Used by create to carry the captured object into a fresh step with the same variant. The
     * arity passed up is always 2.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Leaves captured null and fixes the variant at 8. create for variant 8 uses this constructor
     * and then stores the scope in captured.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        variant = 8
    }

    /**
     * For variant 9 the first argument is cast to PackedOffset, but its value is not kept, and a
     * new step is built directly around the captured SelectionOwner. Every other variant routes
     * through create with the first argument as the scope. In both cases a new step runs, so this
     * instance's own started flag is never set here.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        if (variant.toInt() == 9) {
            (first as PackedOffset).packedValue
            val completion = second as Continuation<Any?>?
            return CoroutineStep(captured as SelectionOwner?, completion, 9).invokeSuspend(unit)
        }
        val scope = first as CoroutineScope?
        return (create(second as Continuation<Any?>?, scope) as CoroutineStep).invokeSuspend(unit)
    }

    /**
     * Returns a new step with the same variant and the same captured object cast to that variant's
     * type. Only variant 8 stores value, the TaskScope, as its captured object. Variant 9 casts
     * value to PackedOffset but drops it. Any variant above 13 comes back as 14.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (variant.toInt()) {
            0 -> return CoroutineStep(captured as EventOwner?, completion, 0)
            1 -> return CoroutineStep(captured as FlowSource?, completion, 1)
            2 -> return CoroutineStep(captured as StreamSource?, completion, 2)
            3 -> return CoroutineStep(captured as CompletableFuture<*>?, completion, 3)
            4 -> return CoroutineStep(captured as PendingWork?, completion, 4)
            5 -> return CoroutineStep(captured as SlotPair?, completion, 5)
            6 -> return CoroutineStep(captured as ScrollPosition?, completion, 6)
            7 -> return CoroutineStep(captured as ChannelOwner?, completion, 7)
            8 -> {
                val step = CoroutineStep(2, completion)
                step.captured = value
                return step
            }
            9 -> {
                val step = CoroutineStep(captured as SelectionOwner?, completion, 9)
                value as PackedOffset?
                return step
            }
            10 -> return CoroutineStep(captured as Controller?, completion, 10)
            11 -> return CoroutineStep(captured as SelectionManager?, completion, 11)
            12 -> return CoroutineStep(captured as WorkRunner?, completion, 12)
            13 -> return CoroutineStep(captured as StateOwner?, completion, 13)
            else -> return CoroutineStep(captured as Refresher?, completion, 14)
        }
    }

    /**
     * outcome starts as Unit and becomes COROUTINE_SUSPENDED only when the delegated call returns
     * that marker. selected is filled only by variant 11.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var selected: StyledText? = null
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // On the first run, builds three empty ValueRefs for the RefCollector, which
                    // also receives the EventOwner and collects from the owner's event flow.
                    Support.throwOnFailure(result)
                    val first = ValueRef()
                    val second = ValueRef()
                    val third = ValueRef()
                    val owner = captured as EventOwner
                    val stream = owner.events.flow
                    val collector = RefCollector(first, second, third, owner, 2)
                    this.started = true
                    // The collection never completes normally, so the step always reports suspension.
                    EventStream.collectAll(stream, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Collects the flow with a collector that discards every value. The nested
                    // check below reduces to collected === suspended, because the inner expression
                    // yields Unit in every other case.
                    Support.throwOnFailure(result)
                    val source = captured as FlowSource
                    this.started = true
                    val collected = source.collect(Collectors.DISCARD, this)
                    if ((if (collected !== suspended) outcome else collected) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Drains the stream with a null second argument and reports suspension only if
                    // the drain suspends.
                    Support.throwOnFailure(result)
                    val stream = captured as StreamSource?
                    this.started = true
                    if (StreamOps.drain(stream, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val started = this.started
                var awaited: Any?
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                        awaited = result
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        awaited = null
                    }
                } else {
                    // Awaits the future inside Timeouts.withTimeout with the limit 25000. Unlike
                    // most variants, this one returns the awaited value itself: the direct return
                    // on a first run that does not suspend, or the result on resume.
                    Support.throwOnFailure(result)
                    val awaitBlock = FutureAwaitBlock(captured as CompletableFuture<*>?, null, 2)
                    this.started = true
                    awaited = Timeouts.withTimeout(25000L, awaitBlock, this)
                    if (awaited === suspended) {
                        awaited = suspended
                    }
                }
                return awaited
            }
            4 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Awaits the PendingWork and returns Unit once it completes without
                    // suspending.
                    Support.throwOnFailure(result)
                    val work = captured as PendingWork
                    this.started = true
                    if (work.await(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Animates the second value of the SlotPair towards 0 with a spring built from
                    // fixed parameters. The animation's own return value is dropped, and only
                    // suspension is reported.
                    Support.throwOnFailure(result)
                    val animatable = (captured as SlotPair).second as AnimatableValue?
                    val start: Float = 0.0f
                    val spring = Springs.spring(0.0f, 400.0f, 0.5f, 1)
                    this.started = true
                    if (Support.animate(animatable, start, spring, true, VariantBlock(24), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Scrolls by the gap between target and current. For example, target 120 and
                    // current 80 give a scroll of 40, and a target below current gives a negative
                    // amount.
                    Support.throwOnFailure(result)
                    val position = captured as ScrollPosition
                    val targetValue = position.target.intValue()
                    this.started = true
                    val curve = SpringCurve(7, null)
                    val animated = ScrollAnimations.animateBy(position, targetValue - position.current.intValue(), curve, this)
                    if ((if (animated !== suspended) outcome else animated) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                val started = this.started
                var scoped: Any?
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                        scoped = result
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        scoped = null
                    }
                } else {
                    // Runs a MailboxBlock over the owner's mailbox inside a new coroutine scope.
                    // Like variant 3, it passes through the scope's value, or the resumed result,
                    // instead of Unit.
                    Support.throwOnFailure(result)
                    val mailbox = (captured as ChannelOwner).mailbox
                    this.started = true
                    scoped = Scopes.coroutineScope(MailboxBlock(mailbox, null, 22), this)
                    if (scoped === suspended) {
                        scoped = suspended
                    }
                }
                return scoped
            }
            8 -> {
                val started = this.started
                val scope: CoroutineScope
                if (started) {
                    if (!started) {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = captured as CoroutineScope
                    Support.throwOnFailure(result)
                } else {
                    // Both a first run and a resume read the scope back from captured, since the
                    // loop stores it there again before every wait.
                    Support.throwOnFailure(result)
                    scope = captured as CoroutineScope
                }
                // Keeps waiting for frames for as long as the scope stays active.
                while (JobState.isActive(scope.context())) {
                    // Each pass sets captured and started before awaiting a frame from the clock
                    // of the bound context. A suspended wait returns at once, and a resume
                    // re-enters above and checks the scope again. A frame wait that does not
                    // suspend goes straight to the next pass, so Unit is returned only once the
                    // scope is inactive.
                    val frame = VariantCallback(27)
                    this.captured = scope
                    this.started = true
                    val context = this.boundContext
                    if (Support.frameClock(context).awaitFrame(frame, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            9 -> {
                val owner = captured as SelectionOwner?
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Returns Unit without suspending when there is no selected content or the
                    // owner has no handler. In both cases started stays false.
                    Support.throwOnFailure(result)
                    val selection = owner!!.selectedContent()
                    if (selection != null) {
                        // The selection pair holds the styled text first and the packed range
                        // second, and both go to the handler.
                        val text = selection.first as StyledText?
                        val range = (selection.second as PackedRange).packed
                        val handler = owner.handler
                        if (handler != null) {
                            this.started = true
                            val handled = handler.onSelected(text, range, this)
                            if ((if (handled !== suspended) outcome else handled) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                return outcome
            }
            10 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Runs a ControllerBlock for the controller inside a new coroutine scope and
                    // reports only whether it suspended.
                    Support.throwOnFailure(result)
                    val controller = captured as Controller?
                    this.started = true
                    val scoped = Scopes.coroutineScope(ControllerBlock(controller, null, 1), this)
                    if ((if (scoped !== suspended) outcome else scoped) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            11 -> {
                val manager = captured as SelectionManager?
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Support.throwOnFailure(result)
                    // Cuts the selected text out of the field value and hands it to the clipboard.
                    if (!PackedRange.isCollapsed(manager!!.value().selection) && manager.isEditable() && manager.transformation !is MaskingTransformation) {
                        selected = TextValues.selectedText(manager.value())
                        val before = TextValues.textBefore(manager.value(), manager.value().styledText.text.length)
                        val after = TextValues.textAfter(manager.value(), manager.value().styledText.text.length)
                        val builder = StyledTextBuilder(before)
                        builder.append(after)
                        val remaining = builder.build()
                        // The new value uses the text joined from before and after and collapses
                        // the selection to its start. A selection from 3 to 7 therefore leaves the
                        // cursor at 3. Handles are then set to None and the next history snapshot
                        // is forced.
                        val cursor = PackedRange.start(manager.value().selection)
                        val updated = SelectionManager.createValue(remaining, Ranges.of(cursor, cursor))
                        manager.onValueChange.invoke(updated)
                        manager.setHandleState(HandleMode.None)
                        manager.history.forceSnapshot = true
                    }
                    // selected stays null unless the cut above ran, so a collapsed selection, a
                    // read-only field or a masking transformation leaves the clipboard untouched.
                    // setClip is not a suspending call, so this branch always returns Unit.
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val clip = ClipConversions.toClipItem(selected)
                            this.started = true
                            (clipboard as PlatformClipboard).setClip(clip)
                            if (outcome === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                return outcome
            }
            12 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Executes the runner and reports suspension only if it suspends.
                    Support.throwOnFailure(result)
                    val runner = captured as WorkRunner
                    this.started = true
                    if (runner.execute(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            13 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Collects the owner's event flow with a SingleRefCollector holding one empty
                    // ValueRef. Like variant 0, it reports suspension right after starting the
                    // collection.
                    Support.throwOnFailure(result)
                    val ref = ValueRef()
                    val owner = captured as StateOwner
                    val stream = owner.events.flow
                    val collector = SingleRefCollector(ref, owner, 5)
                    this.started = true
                    EventStream.collectAll(stream, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Support.throwOnFailure(result)
                    } else {
                        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Any variant outside 0 to 13 reaches this body. It asks the Refresher to
                    // refresh and reports suspension only if that call suspends.
                    Support.throwOnFailure(result)
                    val refresher = captured as Refresher
                    this.started = true
                    if (refresher.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
