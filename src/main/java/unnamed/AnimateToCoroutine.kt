package unnamed

class AnimateToCoroutine(
    private val currentValue: FloatBox,
    private val animatable: ValueHolder,
    private val targetHolder: ValueHolder,
    private val threshold: Float,
    private val animator: ca1,
    private val velocityScale: Float,
    private val config: xy1,
) {

    suspend fun run(scope: vy1): Any? {

        val runningFlagH = ds1()
        runningFlagH.T = true

        while (runningFlagH.T) {
            // Cleared on every pass, so another pass happens only if ca1.e or the onFrame callback
            // sets it again.
            runningFlagH.T = false

            // The sign of this difference picks the direction of the step below.
            val remaining =
                currentValue.value - ((animatable.value as ac).U.getValue() as Number).toFloat()
            val dist = Math.abs(remaining.toDouble()).toFloat()

            if (dist < threshold) {
                // final step toward target
                animator.c(scope, remaining)
                runningFlagH.T = ca1.e(animator, targetHolder, currentValue, config, animatable, 50L) as Boolean
            } else {
                // stepped approach
                val step = Math.signum(remaining) * threshold
                animator.c(scope, step)

                val current = animatable.value as ac
                val snapped = bm2.r(
                    current,
                    ((current.U.getValue() as Number).toFloat() + step),
                    0f, 30
                )
                // Stored back so the distance and animation below start from the stepped value.
                animatable.value = snapped

                val newDist = Math.abs(currentValue.value - (snapped.U.getValue() as Number).toFloat())
                var stepCount = a71.R(newDist / velocityScale)
                // Capped at 100 however large the distance is relative to velocityScale.
                if (stepCount > 100) {
                    stepCount = 100
                }

                val animState = animatable.value as ac
                val target = currentValue.value
                val onFrame = u7(animator, targetHolder, currentValue, config, runningFlagH, 1)
                val lastValue = FloatBox()
                lastValue.value = (animState.U.getValue() as Number).toFloat()
                ew0.h(
                    animState,
                    target,
                    nc1.R(stepCount, tb0.b, 2),
                    true,
                    m20(lastValue, animator, scope, onFrame, 3)
                )

                // wait out the rest of the 50 ms slot unless the animation asked to continue
                if (!runningFlagH.T) {
                    runningFlagH.T = ca1.e(
                        animator, targetHolder, currentValue, config, animatable, 50L - stepCount
                    ) as Boolean
                }
            }
        }

        return UnitValue.INSTANCE

    }
}
