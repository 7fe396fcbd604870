// Stand-ins for the suspend calls of the Kotlin files (withContext, delay, channels, flow emit,
// animations); kotlinx.coroutines does the work.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.min
import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Stands for kotlin.Result.Failure as the Kotlin files name it. */
typealias yt1 = FailureResult

/** Runs a suspend lambda written as a Function2Like (receiver, continuation) in the current coroutine. */
@Suppress("UNCHECKED_CAST")
suspend fun Function2Like.call(receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> invoke(receiver, ContinuationView(cont as kotlin.coroutines.Continuation<Any>)) }

/** Stands for kotlinx.coroutines' withContext: k0 runs the suspend lambda block in context. */
object t5 {
    @JvmStatic
    suspend fun k0(context: CoroutineContext, block: Function2Like): Any? = withContext(context) { block.call(this) }
}

/** Stands for kotlinx.coroutines' delay. */
object n61 {
    @JvmStatic
    suspend fun q(timeMillis: Long) = delay(timeMillis)
}

/** Stands for kotlinx.coroutines.flow.FlowCollector: i is emit. */
interface of0 {
    suspend fun i(value: Any?)
}

/** Stands for a kotlinx.coroutines Channel (it is one, by delegation): y is receive. */
class wj(capacity: Int) : Channel<Any?> by Channel(capacity) {
    suspend fun y(): Any? = receive()
}

/** Stands for a channel's iterator (for (x in channel)): b is hasNext, c is next. */
class sj(channel: wj) {
    private val iterator = channel.iterator()

    suspend fun b(): Any? = iterator.hasNext()

    fun c(): Any? = iterator.next()
}

/** Stands for the observer of a system setting: each change is signalled on the channel. */
class z30(handler: Handler?, private val channel: wj) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        channel.trySend(UnitValue.INSTANCE)
    }
}

/** Stands for the channel of mouse-wheel scroll deltas that the wheel animation reads. */
class xy1(@JvmField val deltas: Channel<Float>) {
    /** The sum of the deltas waiting now, or null when none is (sumOrNull). */
    fun poll(): Float? {
        var sum: Float? = null
        while (true) {
            val delta = deltas.tryReceive().getOrNull() ?: return sum
            sum = (sum ?: 0f) + delta
        }
    }
}

/** Stands for Compose's MouseWheelScrollingLogic: c dispatches a scroll, e waits for the next wheel delta. */
class ca1 {
    fun c(scope: vy1, delta: Float): Float = scope.scrollBy(delta)

    companion object {
        /** waitNextScrollDelta: true when a delta came within timeoutMillis (added to the target). */
        @JvmStatic
        suspend fun e(logic: ca1, lastDelta: ValueHolder, target: FloatBox, deltas: xy1, animation: ValueHolder, timeoutMillis: Long): Any? {
            val next = withTimeoutOrNull(timeoutMillis) { deltas.deltas.receive() } ?: return false
            target.value += next
            lastDelta.value = next
            return true
        }
    }
}

/** Stands for Compose's suspend animations, one frame every 16 ms; block is called after each frame. */
object ew0 {
    private const val FRAME_MILLIS = 16L

    /** animateDecay with an exponential decay (friction multiplier) until the velocity is spent or block cancels. */
    @JvmStatic
    suspend fun g(state: ac, frictionMultiplier: Float, sequentialAnimation: Boolean, block: StringConsumer): Any? {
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
        return UnitValue.INSTANCE
    }

    /** animateTo targetValue along the tween spec until it is reached or block cancels. */
    @JvmStatic
    suspend fun h(state: ac, targetValue: Any?, spec: nc1, sequentialAnimation: Boolean, block: StringConsumer): Any? {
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
        return UnitValue.INSTANCE
    }
}
