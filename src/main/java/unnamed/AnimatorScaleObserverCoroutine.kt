/*
 * Turns change signals for a system setting into a stream of animator duration scale values. It
 * registers the content observer, then for each item received on flowSource reads
 * animator_duration_scale and emits it to the collector.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel

class AnimatorScaleObserverCoroutine(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val contentObserver: SettingChangeObserver,
    private val flowSource: Channel<Any?>,
    private val context: Context,
) {

    suspend fun run(collector: FlowCollector) {

        resolver.registerContentObserver(uri, false, contentObserver)
        try {
            val s = flowSource.iterator()
            // emit the current scale each time the observer signals a change
            while (s.hasNext()) {
                s.next()
                val animOptimization = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(animOptimization)
            }
        } finally {
            // Runs when the channel closes, when emitting fails or when the coroutine is
            // cancelled, so the observer is unregistered on every exit from the loop.
            resolver.unregisterContentObserver(contentObserver)
        }
    }
}
