/*
 * Moves the animatable's value toward currentValue in steps of at most threshold, dispatching each
 * step through the animator as a scroll. Between steps it waits for further wheel deltas. It keeps
 * looping only while waitNextScrollDelta or the per-frame WheelCancelCheck sets the shared running
 * flag, and then returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class AnimateToCoroutine(
    private val currentValue: FloatBox,
    private val animatable: Ref.ObjectRef<Any?>,
    private val targetHolder: Ref.ObjectRef<Any?>,
    private val threshold: Float,
    private val animator: MouseWheelScrollingLogic,
    private val velocityScale: Float,
    private val config: ScrollDeltas,
) {

    suspend fun run(scope: NestedScrollScope): Any? {

        // Held in a Ref so that the WheelCancelCheck created on each pass can set it from the
        // animation's frame callback.
        val runningFlagH = Ref.BooleanRef()
        runningFlagH.element = true

        while (runningFlagH.element) {
            // Cleared on every pass, so another pass happens only if waitNextScrollDelta or the onFrame
            // callback sets it again.
            runningFlagH.element = false

            // Signed distance still to cover: positive when currentValue is greater than the
            // animated value.
            val remaining =
                currentValue.value - ((animatable.element as FloatAnimationState).state.getValue() as Number).toFloat()
            val dist = Math.abs(remaining.toDouble()).toFloat()

            if (dist < threshold) {
                // final step toward target
                animator.dispatchScroll(scope, remaining)
                runningFlagH.element = MouseWheelScrollingLogic.waitNextScrollDelta(animator, targetHolder, currentValue, config, animatable, 50L) as Boolean
            } else {
                // stepped approach
                val step = Math.signum(remaining) * threshold
                animator.dispatchScroll(scope, step)

                val current = animatable.element as FloatAnimationState
                // The animation state is replaced by a copy whose value is advanced by the same
                // step, so the tween below starts where the dispatched scroll ended.
                val snapped = AnimationStates.copy(
                    current,
                    ((current.state.getValue() as Number).toFloat() + step),
                    0f, 30
                )
                animatable.element = snapped

                val newDist = Math.abs(currentValue.value - (snapped.state.getValue() as Number).toFloat())
                // The tween duration grows with the distance left: newDist 60 and velocityScale 2
                // give 30, which leaves 20 of the 50 ms wait below. Larger results are capped at
                // 100.
                var stepCount = (newDist / velocityScale).roundToInt()
                if (stepCount > 100) {
                    stepCount = 100
                }

                val animState = animatable.element as FloatAnimationState
                val target = currentValue.value
                val onFrame = WheelCancelCheck(animator, targetHolder, currentValue, config, runningFlagH, 1)
                val lastValue = FloatBox()
                lastValue.value = (animState.state.getValue() as Number).toFloat()
                SuspendAnimations.animateTo(
                    animState,
                    target,
                    TweenSpec.tween(stepCount, Easings.LINEAR, 2),
                    true,
                    WheelScrollStep(lastValue, animator, scope, onFrame, 3)
                )

                // wait out the rest of the 50 ms slot unless the animation asked to continue
                if (!runningFlagH.element) {
                    runningFlagH.element = MouseWheelScrollingLogic.waitNextScrollDelta(
                        animator, targetHolder, currentValue, config, animatable, 50L - stepCount
                    ) as Boolean
                }
            }
        }

        return Unit

    }
}
