/*
 * Adapts a Firebase Performance trace to the Trace interface, forwarding start and stop unchanged.
 */
package com.dramevik.mobileid.monitoring.firebase

import com.dramevik.mobileid.monitoring.Trace

class FirebaseTrace(private val trace: com.google.firebase.perf.metrics.Trace) : Trace {
    override fun start() {
        trace.start()
    }

    override fun stop() {
        trace.stop()
    }
}
