/*
 * Loops forever in a restricted pointer scope, awaiting each event in the Initial pass and passing
 * to sink the negation of PointerEventChecks.matches for that event. invoke starts the loop and
 * always returns the suspended marker, so callers never get a value back.
 */
package unnamed
import kotlin.coroutines.Continuation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Waits for pointer events in the initial pass forever and reports to [sink]
 * whether each event fails [PointerEventChecks.matches].
 */
class InitialStateCollector(
    @JvmField val sink: OneArgFunction?,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(completion), TwoArgFunction {
    @JvmField var resumed: Boolean = false
    @JvmField var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val pointerScope = p1 as AwaitPointerEventScope?
        (create(p2 as Continuation<Any?>?, pointerScope) as InitialStateCollector).invokeSuspend(UnitValue.INSTANCE)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>? {
        val task = InitialStateCollector(sink, completion)
        task.scope = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        var event = result
        val pointerScope: AwaitPointerEventScope?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (resumed) {
            pointerScope = scope as AwaitPointerEventScope?
            ResultChecks.throwOnFailure(event)
        } else {
            ResultChecks.throwOnFailure(event)
            pointerScope = scope as AwaitPointerEventScope?
            scope = pointerScope
            resumed = true
            // The first await happens before the loop, and on resume the loop takes the event as
            // result.
            event = pointerScope!!.awaitPointerEvent(PointerEventPass.Initial, this)
            if (event === suspended) {
                return suspended
            }
        }
        do {
            // The value passed to sink is true when matches rejects the event.
            val released: Boolean = !PointerEventChecks.matches(event as PointerEvent?)
            sink!!.invoke(released)
            // The scope is saved before every await, because the await may suspend and the loop
            // then continues only from fields.
            scope = pointerScope
            resumed = true
            event = pointerScope!!.awaitPointerEvent(PointerEventPass.Initial, this)
        } while (event !== suspended)
        return suspended
    }
}
