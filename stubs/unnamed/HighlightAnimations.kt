/*
 * Stand-ins for the blocks that Compose material's ripple StateLayer and the selection magnifier
 * launch from their interaction collectors (SuspendCallInvoker's kinds 3 and 4): FadeInHighlight
 * animates a highlight's alpha to its target, HighlightTask (kind 29 of the decompiled lambda class)
 * fades it out to 0, OffsetAnimationTask moves the magnifier's offset to a target. The animatables
 * here move at once (nothing draws).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FadeInHighlight(
    private val layer: HighlightLayer,
    private val targetAlpha: Float,
    private val spec: SpacingConfig,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha.animateTo(targetAlpha, spec, null, null)
    }
}

class HighlightTask(
    private val layer: HighlightLayer,
    private val spec: SpacingConfig,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha.animateTo(0.0f, spec, null, null)
    }
}

class OffsetAnimationTask(
    private val animatable: OffsetAnimatable,
    private val target: Long,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.update(TimestampBox(target))
    }
}
