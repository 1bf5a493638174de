package com.dramevik.facecapturesdk

internal class LogCallbackFunction(private val eventLogConfig: EngineLogger) : (Int?, String?) -> Unit {
    override fun invoke(logLevel: Int?, event: String?) {
        eventLogConfig.LogCallback(logLevel ?: 0, event.orEmpty())
    }
}
