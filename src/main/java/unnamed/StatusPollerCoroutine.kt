/*
 * Sends a JSON request off the main thread, publishes the returned status string, then counts down
 * ten minutes into a long state once per second. Invoking the object starts run as a suspending
 * block. When the request's result carries an exception, doneSink is set to true.
 */
package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class StatusPollerCoroutine(
    private val request: JSONObject,
    private val statusSink: MutableState,
    private val timer: MutableLongState,
    private val doneSink: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {

    /** The LaunchedEffect block: runs [run] as a suspend lambda (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::run).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {

        // The upload call runs on Dispatchers.IO and its BoxedResult is unwrapped; anything other
        // than a FailureResult is cast to String below.
        val payload = (withContext(Dispatchers.IO) { RelayUpload(request, null, 10).call(this) } as BoxedResult).value

        if (payload !is FailureResult) {
            val status = payload as String
            statusSink.setValue(status)

            // count down for ten minutes, updating the remaining time every second
            val deadline = SystemClock.elapsedRealtime() + 600000L
            while (true) {
                // Measured against elapsedRealtime, so the countdown does not follow wall-clock
                // changes; the last value written is zero or negative.
                val remaining = deadline - SystemClock.elapsedRealtime()
                timer.setLongValue(remaining)
                if (timer.getLongValue() <= 0L) {
                    break
                }
                delay(1000L)
            }
        }

        // the request failed
        if (BoxedResult.exceptionOrNull(payload) != null) {
            doneSink.setValue(java.lang.Boolean.TRUE)
        }
    }
}
