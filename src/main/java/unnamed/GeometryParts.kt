/*
 * Small library pieces that Geometry.kt calls by set-B names (it imports them under those names):
 * FixedIntInsets (gd0: Compose foundation's FixedIntInsets, WindowInsets(0, 0, 0, 0) by default),
 * BufferedEventChannel (mj: kotlinx's BufferedChannel) and DroppingEventChannel (uu: kotlinx's
 * ConflatedBufferedChannel), MatrixValues (fe1: Compose UI's Matrix operations on a 16-float array,
 * d = reset, f = translate), CoroutineElementB (dy: kotlin's CoroutineContext.Element as a build-B
 * context fy, keyed by a SharedKeys, ey) and ContextPlusFold (cy: the fold step of kotlin's
 * CoroutineContext.plus), AnyCompositionLocal (d02: a CompositionLocal of any value) and GraphicsFailures
 * (ou0: Compose UI graphics' throw helper), and two lambdas of Geometry.kt's BoxWithConstraints
 * (alignedBox): BoxWithConstraintsPolicy (ub1 kind 3, its SubcomposeLayout measure policy; its
 * restart block AlignedBoxRestart, gi, sits in Geometry.kt itself). LayoutNode.F reads a node's
 * composition locals. The lambdas of Geometry.kt's localBackupSection (job 25, the encrypted backup
 * screen): BackupStateCallback (sa kinds 2, 3, 4), RestoreCancelButton (l7) and ub1 kind 17 (the
 * restore dialog's text); its restart block LocalBackupRestart (la1) sits in Geometry.kt.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** WindowInsets with fixed pixel insets on each edge; all 0 unless given (Geometry.kt's gd0()). */
class FixedIntInsets(
    @JvmField val leftVal: Int = 0,
    @JvmField val topVal: Int = 0,
    @JvmField val rightVal: Int = 0,
    @JvmField val bottomVal: Int = 0,
) : InsetsValues {
    override fun left(density: DensityScope?, layoutDirection: LayoutDirection?): Int = leftVal

    override fun top(density: DensityScope?): Int = topVal

    override fun right(density: DensityScope?, layoutDirection: LayoutDirection?): Int = rightVal

    override fun bottom(density: DensityScope?): Int = bottomVal

    override fun equals(other: Any?): Boolean =
        other is FixedIntInsets && other.leftVal == leftVal && other.topVal == topVal &&
            other.rightVal == rightVal && other.bottomVal == bottomVal

    override fun hashCode(): Int = ((leftVal * 31 + topVal) * 31 + rightVal) * 31 + bottomVal

    override fun toString(): String = "Insets(left=$leftVal, top=$topVal, right=$rightVal, bottom=$bottomVal)"
}

/**
 * A channel that suspends senders when capacity elements wait (0: rendezvous, Int.MAX_VALUE:
 * unlimited); kotlinx's BufferedChannel, built by kotlinx's Channel factory.
 */
open class BufferedEventChannel(capacity: Int, overflow: BufferOverflow) :
    Channel<Any?> by Channel(capacity, overflow) {
    constructor(capacity: Int) : this(capacity, BufferOverflow.SUSPEND)
}

/**
 * A channel of capacity elements that never suspends senders: on overflow it drops the oldest or
 * the newest element as onBufferOverflow says (kotlinx's ConflatedBufferedChannel).
 */
class DroppingEventChannel(capacity: Int, onBufferOverflow: BufferOverflow?) :
    BufferedEventChannel(capacity, onBufferOverflow ?: BufferOverflow.DROP_OLDEST)

/** Compose UI's Matrix operations on its 16 values (column-major, as Compose keeps them). */
object MatrixValues {
    /** Matrix.reset: the identity. Geometry.kt's name: d. */
    @JvmStatic
    fun d(values: FloatArray) {
        for (i in 0 until 16) values[i] = if (i % 5 == 0) 1.0f else 0.0f
    }

    /** Matrix.translate(x, y, z = 0): the matrix followed by a move of (x, y). Geometry.kt's name: f. */
    @JvmStatic
    fun f(values: FloatArray, x: Float, y: Float) {
        values[12] += values[0] * x + values[4] * y
        values[13] += values[1] * x + values[5] * y
        values[14] += values[2] * x + values[6] * y
        values[15] += values[3] * x + values[7] * y
    }
}

/**
 * A coroutine context element as the build-B code sees it: a context of its own (fy) that holds
 * the kotlin element, and answers its key as a SharedKeys holding the kotlin key.
 */
open class CoroutineElementB(@JvmField val element: CoroutineContext.Element) : fy(element) {
    val key: SharedKeys
        get() = SharedKeys(element.key)
}

/**
 * The step CoroutineContext.plus folds with (kind 0, the only kind): adds one more element to the
 * context built so far, which replaces an element of the same key (kotlin's plus keeps the
 * interceptor last).
 */
class ContextPlusFold(private val kind: Byte) : TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val acc = p1 as fy
        val added = if (p2 is fy) p2.context else p2 as CoroutineContext
        return fy(acc.context + added)
    }
}

/** A CompositionLocal of any value type (Geometry.kt's d02). */
typealias AnyCompositionLocal = CompositionLocal<*>

/** Compose UI graphics' InlineClassHelper throw helper: a(message) = throwIllegalArgumentException. */
object GraphicsFailures {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/**
 * BoxWithConstraints' SubcomposeLayout measure policy (kind 3; kind 17 is the restore dialog's text,
 * see invoke): composes
 * content with the constraints as its BoxWithConstraintsScope (EventItem), then measures the
 * children with the Box policy. Nothing is measured here, so it answers no measure result.
 */
class BoxWithConstraintsPolicy(
    private val measurePolicy: Any?,
    private val content: Any?,
    private val kind: Byte,
) : TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() == 17) {
            // Kind 17 (measurePolicy: the decrypted BackupData, content: the restore counts state):
            // the restore dialog's text, a composable lambda of (composer, changed). The counts are
            // the ones the backup's opening (BackupImportJob) wrote: its tasks and its templates.
            val counts = (content as AnyMutableState).value as ValuePair<*, *>
            return DialogUi.text(
                p1 as Composer,
                "This backup brings ${counts.first} tasks and ${counts.second} templates."
            )
        }
        check(kind.toInt() == 3) { "BoxWithConstraintsPolicy kind $kind" }
        val scope = p1 as SubcomposeScope
        val boxScope = p2 as EventItem
        scope.subcompose(Unit, object : TwoArgFunction {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                UiNodes.content(content, boxScope, p1 as Composer)
                return Unit
            }
        })
        return null
    }
}

/** The node's composition locals as Geometry.kt reads them (F): the empty map until some are set. */
val LayoutNode.F: Any
    get() = compositionLocals ?: CompositionLocalMap.EMPTY

/**
 * The state callbacks of the backup screen (Geometry.kt's sa): kind 2 is the DisposableEffect of the
 * screen, whose onDispose (DisposeCallback kind 2) drops the encrypted bytes still waiting for a save
 * location; kinds 3 (passphrase) and 4 (confirmation) are the fields' onValueChange, keeping the
 * typed text.
 */
class BackupStateCallback(private val state: AnyMutableState, private val kind: Byte) : OneArgFunction {
    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 2) {
            return DisposeCallback(state, null, 2.toByte())
        }
        state.value = p1
        return Unit
    }
}

/**
 * The restore dialog's dismiss button (Geometry.kt's l7, kind 1, the one kind known): "Cancel"
 * drops the decrypted backup (ValueLambda kind 12), which closes the dialog.
 */
class RestoreCancelButton(private val pendingRestore: AnyMutableState, private val kind: Byte) : TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        DialogUi.button(p1 as Composer, "Cancel", ValueLambda(pendingRestore, 12.toByte()), true)
}
