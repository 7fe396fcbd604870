package unnamed

import java.util.concurrent.CancellationException

class AnimateOnceCoroutine(
    private val initialValue: Float,
    private val spec: c50,
    private val animationScope: p01,
) {

    suspend fun run(): Float {

        // Magnitudes of 1 or less, e.g. -0.8, are returned unchanged without animating.
        if (Math.abs(initialValue) > 1f) {

            val tempTarget = FloatBox()
            tempTarget.value = initialValue

            val tempState = FloatBox()
            val animatableH =
                bm2.a(0f, initialValue, 28)

            // Cancellation is caught, not rethrown, so the caller gets a value instead of an
            // exception.
            try {
                ew0.g(animatableH, spec.a, false, ob(tempState, animationScope, tempTarget, spec))
            } catch (e: CancellationException) {
                // keep the value reached when the animation was cancelled
                tempTarget.value = (animatableH.a() as Number).toFloat()
            }

            return tempTarget.value
        }
        return initialValue

    }
}
