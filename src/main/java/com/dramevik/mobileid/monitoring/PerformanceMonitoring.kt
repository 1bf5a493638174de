/*
 * Contract for starting and stopping named traces, plus whether collection is enabled.
 */
package com.dramevik.mobileid.monitoring

interface PerformanceMonitoring {
    fun startTrace(traceName: Trace.Name)
    fun stopTrace(traceName: Trace.Name)
    val isEnabled: Boolean
}
