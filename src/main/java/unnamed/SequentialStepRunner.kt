package unnamed

internal suspend inline fun runSteps(steps: Array<StepAction>, handler: StepHandler, target: StepTarget) {
    steps.forEachIndexed { index, step ->
        // The first kind of step needs no handling
        when (step.ordinal) {
            0 -> Unit
            1 -> handler.start(target, index)
            2 -> handler.finish(target, index)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
