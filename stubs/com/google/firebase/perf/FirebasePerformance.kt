/*
 * Stand-in for Firebase Performance Monitoring, which no reachable registry serves. Nothing is
 * collected or reported; the collection switch is taken and not kept.
 */
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance internal constructor() {

    fun setPerformanceCollectionEnabled(enabled: Boolean) {
    }

    fun newTrace(name: String): Trace = Trace()

    internal companion object {
        val instance = FirebasePerformance()
    }
}
