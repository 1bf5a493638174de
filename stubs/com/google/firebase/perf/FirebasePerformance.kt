/*
 * Stand-in for Firebase Performance Monitoring, which no reachable registry serves. Nothing is
 * collected or reported; the switch is kept so that it can be read back.
 */
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance internal constructor() {
    @Volatile
    private var collectionEnabled = false

    fun setPerformanceCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun newTrace(name: String): Trace = Trace(name)

    internal companion object {
        val instance = FirebasePerformance()
    }
}
