package unnamed

class FlowCollectorCoroutine(
    private val source: Supplier,
) {

    suspend fun run(collector: of0) {

        val jobH = SessionCallback(27)
        jobH.U = n62()

        val snaps = iw.d(
            1,
            null,
            null, 6
        )

        // The loop below never ends normally, so this finally runs only when snaps.y() or the
        // collector throws, including on cancellation.
        try {
            var explicitState = jobH.B(snaps, source)
            collector.i(explicitState)

            // re-read the value on every change notification and emit it when it differs
            while (true) {
                // The first value is always emitted; later ones only when they differ.
                snaps.y()
                val newValue = jobH.B(snaps, source)
                if (!Checks.equal(newValue, explicitState)) {
                    collector.i(newValue)
                    explicitState = newValue
                }
            }
        } finally {
            val m = jobH.U as rz?
            m?.h(snaps)
            val d = jobH.U as rz?
            if (d == null) {
                xn1.b("Called dispose on a manager that has been disposed of")
            }
            d!!.e()
            jobH.U = null
        }
    }
}
