// Stand-ins for the suspend helpers of the Kotlin files (flow collector, setting observer, wheel
// scrolling, animations); kotlinx.coroutines does the work.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.min
import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** Runs a suspend lambda written as a Function2 (receiver, continuation) in the current coroutine. */
@Suppress("UNCHECKED_CAST")
suspend fun ((Any?, Any?) -> Any?).call(receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> invoke(receiver, ContinuationView(cont as kotlin.coroutines.Continuation<Any>)) }

/** Stands for kotlinx.coroutines.flow.FlowCollector. */
interface FlowCollector {
    suspend fun emit(value: Any?)
}

/** Stands for the observer of a system setting: each change is signalled on the channel. */
class SettingChangeObserver(handler: Handler?, private val channel: Channel<Any?>) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        channel.trySend(Unit)
    }
}

/** Stands for the channel of mouse-wheel scroll deltas that the wheel animation reads. */
class ScrollDeltas(@JvmField val deltas: Channel<Float>) {
    /** The sum of the deltas waiting now, or null when none is (sumOrNull). */
    fun poll(): Float? {
        var sum: Float? = null
        while (true) {
            val delta = deltas.tryReceive().getOrNull() ?: return sum
            sum = (sum ?: 0f) + delta
        }
    }
}

/** Stands for Compose's MouseWheelScrollingLogic. */
class MouseWheelScrollingLogic {
    fun dispatchScroll(scope: NestedScrollScope, delta: Float): Float = scope.scrollBy(delta)

    companion object {
        /** True when a delta came within timeoutMillis (added to the target). */
        @JvmStatic
        suspend fun waitNextScrollDelta(logic: MouseWheelScrollingLogic, lastDelta: Ref.ObjectRef<Any?>, target: FloatBox, deltas: ScrollDeltas, animation: Ref.ObjectRef<Any?>, timeoutMillis: Long): Any? {
            val next = withTimeoutOrNull(timeoutMillis) { deltas.deltas.receive() } ?: return false
            target.value += next
            lastDelta.element = next
            return true
        }
    }
}

/** Stands for Compose's suspend animations, one frame every 16 ms; block is called after each frame. */
object SuspendAnimations {
    private const val FRAME_MILLIS = 16L

    /** An exponential decay (friction multiplier) until the velocity is spent or block cancels. */
    @JvmStatic
    suspend fun animateDecay(state: FloatAnimationState, frictionMultiplier: Float, sequentialAnimation: Boolean, block: (Any?) -> Any?): Any? {
        val start = state.value()
        val initialVelocity = state.velocity
        val friction = -4.2f * frictionMultiplier
        var time = 0L
        state.running = true
        while (state.running) {
            delay(FRAME_MILLIS)
            time += FRAME_MILLIS
            val decay = exp(friction * time / 1000f)
            val velocity = initialVelocity * decay
            state.update(start - initialVelocity / friction + initialVelocity / friction * decay, velocity)
            block.invoke(state)
            if (abs(velocity) <= 0.1f) {
                state.running = false
            }
        }
        return Unit
    }

    /** Animates to targetValue along the tween spec until it is reached or block cancels. */
    @JvmStatic
    suspend fun animateTo(state: FloatAnimationState, targetValue: Any?, spec: TweenSpec, sequentialAnimation: Boolean, block: (Any?) -> Any?): Any? {
        val start = state.value()
        val target = (targetValue as Number).toFloat()
        var time = 0L
        state.running = true
        while (state.running) {
            if (spec.durationMillis > 0) {
                delay(FRAME_MILLIS)
            }
            time = min(time + FRAME_MILLIS, spec.durationMillis.toLong())
            val fraction = if (spec.durationMillis > 0) time.toFloat() / spec.durationMillis else 1f
            state.update(start + (target - start) * (spec.easing.invoke(fraction) as Float), 0f)
            block.invoke(state)
            if (time >= spec.durationMillis) {
                state.running = false
            }
        }
        return Unit
    }
}
