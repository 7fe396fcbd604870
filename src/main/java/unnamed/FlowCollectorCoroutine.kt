package unnamed

import kotlinx.coroutines.channels.Channel

class FlowCollectorCoroutine(
    private val source: () -> Any?,
) {

    suspend fun run(collector: FlowCollector) {

        val jobH = SessionCallback(27)
        jobH.U = SingleSubscriptionSnapshotFlowManager()

        val snaps = Channel<Any?>(1)

        // The loop below never ends normally, so this finally runs only when snaps.receive() or the
        // collector throws, including on cancellation.
        try {
            var explicitState = jobH.B(snaps, source)
            collector.emit(explicitState)

            // re-read the value on every change notification and emit it when it differs
            while (true) {
                // The first value is always emitted; later ones only when they differ.
                snaps.receive()
                val newValue = jobH.B(snaps, source)
                if (!Checks.equal(newValue, explicitState)) {
                    collector.emit(newValue)
                    explicitState = newValue
                }
            }
        } finally {
            val m = jobH.U as SnapshotFlowManager?
            m?.forget(snaps)
            val d = jobH.U as SnapshotFlowManager?
            if (d == null) {
                Preconditions.fail("Called dispose on a manager that has been disposed of")
            }
            d!!.dispose()
            jobH.U = null
        }
    }
}
