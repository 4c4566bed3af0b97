/*
 * Moves a slider controller to a target value, either by calling animateTo directly or through
 * SliderAnimations.animate with an internal spec chosen from the starting value. Both functions do
 * nothing when the current value already equals the target. The fallback variant adds a Keyframes
 * choice when the start equals effect.largeThreshold.
 */
package unnamed

suspend fun snapSlider(
    controller: SliderController,
    targetValue: Float,
    animate: Boolean,
    effect: SliderEffect,
    animationSpec: SyncEvent,
) {
    // Exact float equality, so a target that differs only by rounding still triggers a move.
    if (controller.valueState.value.value != targetValue) {
        if (!animate) {
            controller.animateTo(FloatValue(targetValue))
        } else {
            val fromValue = controller.valueState.value.value
            // Branches are checked top to bottom: a start of 0f gets Snap(0L) even if threshold is
            // also 0f, a start of threshold gets Spring(), and any other start gives null for
            // animationSpecInternal.
            val effectForDuration = when {
                fromValue == 0f -> Snap(0L)
                fromValue == effect.threshold-> Spring()
                fromValue == 0f -> Tween()
                else -> null
            }
            SliderAnimations.animate(
                controller = controller,
                finalValue = targetValue,
                animationSpecInternal = effectForDuration,
                animationSpec = animationSpec,
            )
        }
    }
}

suspend fun snapSliderWithFallback(
    controller: SliderController,
    targetValue: Float,
    animate: Boolean,
    effect: ExtendedSliderEffect,
    animationSpec: SyncEvent,
) {
    if (controller.valueState.value.value != targetValue) {
        if (!animate) {
            controller.animateTo(FloatValue(targetValue))
        } else {
            val fromValue = controller.valueState.value.value
            val effectForDuration = when {
                fromValue == 0f -> Snap(0L)
                fromValue == effect.threshold -> Spring()
                fromValue == 0f -> Tween()
                // This is checked after threshold, so if both thresholds are equal the start gets
                // Spring() rather than Keyframes().
                fromValue == effect.largeThreshold -> Keyframes()
                else -> null
            }
            SliderAnimations.animate(
                controller = controller,
                finalValue = targetValue,
                animationSpecInternal = effectForDuration,
                animationSpec = animationSpec,
            )
        }
    }
}
