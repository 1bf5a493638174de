/*
 * Holds the process-wide PerformanceMonitoring. initalize must run before any read of performance,
 * which otherwise throws IllegalStateException.
 */
package com.dramevik.mobileid.monitoring

object Monitoring {
    private var _performance :PerformanceMonitoring? = null
    val performance: PerformanceMonitoring
        get() = _performance ?: throw IllegalStateException("Performance monitoring is not initalized")

    fun initalize(performanceMonitoring: PerformanceMonitoring) {
        _performance = performanceMonitoring
    }
}
