/*
 * Runs Firebase Performance traces keyed by Trace.Name, so at most one trace per name is live at a
 * time. The constructor switches Firebase collection on or off from isEnabled. startTrace creates,
 * records and starts a FirebaseTrace, and stopTrace removes and stops it. Either method logs an
 * error instead when it is called out of order.
 */
package com.dramevik.mobileid.monitoring.firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.monitoring.PerformanceMonitoring
import com.dramevik.mobileid.monitoring.Trace
import java.util.concurrent.ConcurrentHashMap

class FirebasePerformanceMonitoring(
    override val isEnabled: Boolean
) : PerformanceMonitoring {

    private val log by LoggerFactory.invoke("PerformanceMonitoring")
    private val nameToTrace: ConcurrentHashMap<Trace.Name, Trace> // Thread safe

    init {
        Firebase.performance.setPerformanceCollectionEnabled(isEnabled)
        nameToTrace = ConcurrentHashMap()
    }

    override fun startTrace(traceName: Trace.Name) {
        if (isTraceStarted(traceName)) {
            log.e("${traceName.trace} trace is already started")
        } else {
            val firebaseTrace = FirebaseTrace(Firebase.performance.newTrace(traceName.trace))
            nameToTrace[traceName] = firebaseTrace
            firebaseTrace.start()
        }
    }

    override fun stopTrace(traceName: Trace.Name) {
        if (isTraceStarted(traceName)) {
            // The check and the removal are separate steps. If another thread removes the entry in
            // between, remove returns null and nothing is stopped.
            nameToTrace.remove(traceName)?.stop()
        } else {
            log.e("${traceName.trace} trace was not started")
        }
    }

    private fun isTraceStarted(traceName: Trace.Name): Boolean {
        return nameToTrace.containsKey(traceName)
    }
}
