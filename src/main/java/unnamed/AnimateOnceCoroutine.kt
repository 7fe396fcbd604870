/*
 * Runs one fling decay animation and returns a velocity: the start velocity itself when its
 * magnitude is at most 1, otherwise whatever tempTarget holds afterwards.
 */
package unnamed

import java.util.concurrent.CancellationException

class AnimateOnceCoroutine(
    private val initialVelocity: Float,
    private val spec: FlingBehavior,
    private val animationScope: ScrollScope,
) {

    suspend fun run(): Float {

        if (Math.abs(initialVelocity) > 1f) {

            // FlingStep receives tempTarget and may overwrite it, so initialVelocity is returned
            // only when nothing writes to the box.
            val tempTarget = FloatBox()
            tempTarget.value = initialVelocity

            val tempState = FloatBox()
            val animatableH =
                AnimationStates.create(0f, initialVelocity, 28)

            try {
                SuspendAnimations.animateDecay(animatableH, spec.frictionMultiplier, false, FlingStep(tempState, animationScope, tempTarget, spec))
            } catch (e: CancellationException) {
                // keep the value reached when the animation was cancelled
                tempTarget.value = animatableH.velocity
            }

            return tempTarget.value
        }
        return initialVelocity

    }
}
