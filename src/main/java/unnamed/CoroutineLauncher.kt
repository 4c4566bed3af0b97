/*
 * The coroutine builders (kotlinx's BuildersKt) as the code calls them: launch, async, withContext
 * and runBlocking, each handing on to kotlinx.coroutines. The block is a coroutine body: a
 * suspend lambda class (SuspendLambda implementing TwoArgFunction, a kotlin Function2 taking
 * (receiver, Continuation)), which kotlinx starts through its invoke. A null context or start
 * stands for the default (EmptyCoroutineContext, CoroutineStart.DEFAULT), as in kotlin's
 * launch$default, whose mask bits (1 = context, 2 = start) are honoured too.
 *
 * Member names the code uses: launch, launch$default, launchDefault, startOn, L (launch); runOn, U
 * (withContext); async; runBlocking, run (runBlocking); addSuppressed (kotlin's
 * Throwable.addSuppressed).
 *
 * Other names that denote it: Coroutines (launch), Builders (launchDefault, launch), u5 (L, U),
 * BlockingRunner (run), BlockingHelper (runBlocking), and CoroutineUtils.runSuspendable hands on
 * here. (CoroutineLauncher's composableLambda, rememberLambda, bitsForSlot and divider, and u5's
 * Q and f, are Compose helpers: another thing under the same merged R8 name; bitsForSlot is kept
 * here, at the end.)
 *
 * It is a Kotlin object because the Kotlin files call runOn and U as suspend functions; Java sees
 * its members as statics. Add further members here (there can't be a CoroutineLauncher.java too).
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as kotlinxAsync
import kotlinx.coroutines.launch as kotlinxLaunch
import kotlinx.coroutines.runBlocking as kotlinxRunBlocking
import kotlinx.coroutines.withContext as kotlinxWithContext

object CoroutineLauncher {
    /** Remembers a composable lambda: ComposeRuntime.composableLambda under this holder's name. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda2 =
        ComposeRuntime.composableLambda(key, block, composer) as ComposableLambda2

    /** composableLambda for a composer that its caller holds as Composer2 (ReadStatusRow). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer2): ComposableLambda2 =
        composableLambda(key, block, composer as Composer)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda2 = composableLambda(key, block, composer)

    /** The body as the suspend function type kotlinx takes (it is a kotlin Function2 already). */
    @JvmStatic
    fun <T> body(block: Function2<*, *, *>): suspend CoroutineScope.() -> T =
        block as suspend CoroutineScope.() -> T

    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (context == null || mask and 1 != 0) EmptyCoroutineContext else context

    private fun startOf(start: CoroutineStart?, mask: Int): CoroutineStart =
        if (start == null || mask and 2 != 0) CoroutineStart.DEFAULT else start

    /** Launches block in scope; context and start may be null for their defaults. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>): Job =
        scope.kotlinxLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, body<Unit>(block))

    /** launch with kotlin's default mask: bit 1 takes the default context, bit 2 the default start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, contextOf(context, mask), startOf(start, mask), block)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchWithMask(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun L(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun startOn(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>): Job =
        launch(scope, context, start, block)

    /** Starts block as a Deferred of its result. */
    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.kotlinxAsync(contextOf(context, mask), startOf(start, mask), body<Any?>(block))

    /** Runs block in context and returns its result (withContext). */
    @JvmStatic
    @JvmName("withContext")
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinxWithContext(context, body<Any?>(block))

    /** runOn under its other name (u5.U in suspend functions). */
    @JvmStatic
    @JvmName("withContextU")
    suspend fun U(context: CoroutineContext, block: Function2<*, *, *>): Any? = runOn(context, block)

    /**
     * withContext called the way a state machine does: with its own continuation, returning the
     * result or COROUTINE_SUSPENDED (then the result comes to continuation later).
     */
    @JvmStatic
    @JvmName("U")
    fun U(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        (suspend { runOn(context, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** runOn called with the caller's continuation (the Java form). */
    @JvmStatic
    @JvmName("runOn")
    fun runOn(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        U(context, block, continuation)

    /** Runs block on this thread's event loop until it completes and returns its result. */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun runBlocking(context: CoroutineContext?, block: Function2<*, *, *>): Any? =
        kotlinxRunBlocking(context ?: EmptyCoroutineContext, body<Any?>(block))

    /** runBlocking under its other name (BlockingRunner.run). */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun run(context: CoroutineContext?, block: Function2<*, *, *>): Any? = runBlocking(context, block)

    /** kotlin's Throwable.addSuppressed. */
    @JvmStatic
    fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        exception.addSuppressed(suppressed)
    }

    /** Compose: bits (a 3-bit changed value: 1 same, 2 different) moved into parameter slot slot. */
    @JvmStatic
    fun bitsForSlot(bits: Int, slot: Int): Int = bits shl (slot * 3 + 1)
}
