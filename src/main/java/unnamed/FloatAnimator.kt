/*
 * Animates a host offset from its current value to the position an anchor set gives for the
 * requested state. invoke builds a new step with the same host, target and threshold and stores
 * the scope, anchors and state in the key fields. invokeSuspend reads them on the first run,
 * clears the scope and anchors before suspending, and uses phase to tell a resume from that first
 * run.
 */
package unnamed

/**
 * Animates the host's offset towards the position of the requested anchor.
 */
class FloatAnimator : SuspendLambdaBase, FourArgFunction {

    @JvmField
    var phase: Boolean = false

    @JvmField
    var keyFirst: DragScope? = null

    @JvmField
    var keySecond: AnchorSet? = null

    @JvmField
    var keyThird: OpenClosedState? = null

    @JvmField
    val host: PredictionResult?

    @JvmField
    val target: Float

    @JvmField
    val threshold: MotionSpec?

    constructor(host: PredictionResult?, target: Float, threshold: MotionSpec?, completion: Completion?) : super(4, completion) {
        this.host = host
        this.target = target
        this.threshold = threshold
    }

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val scope = first as DragScope?
        val anchors = second as AnchorSet?
        val value = third as OpenClosedState?
        val completion = fourth as Completion?
        val target = this.target
        val threshold = this.threshold
        val step = FloatAnimator(host, target, threshold, completion)
        step.keyFirst = scope
        step.keySecond = anchors
        step.keyThird = value
        return step.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val phase = this.phase
        if (phase) {
            if (!phase) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Support.throwOnFailure(result)
        } else {
            Support.throwOnFailure(result)
            val scope = this.keyFirst
            // When this position is NaN, the step returns Unit without animating or suspending.
            val position = keySecond!!.positionOf(this.keyThird)
            if (!position.isNaN()) {
                val start = FloatHolder()
                val host = this.host
                // An offset that is not yet known starts the animation at zero.
                start.value = if (host!!.state.offset.floatValue().isNaN()) 0.0f else host.state.offset.floatValue()
                val from = start.value
                // The update block receives the drag scope and the holder seeded with the start
                // value.
                val update = DragUpdateBlock(scope, start, 1)
                this.keyFirst = null
                keySecond = null
                this.phase = true
                val animated = Support.animateBetween(from, position, target, this.threshold, update, this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (animated === suspended) {
                    return suspended
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
