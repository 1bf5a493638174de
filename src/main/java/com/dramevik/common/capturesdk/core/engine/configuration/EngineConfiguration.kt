package com.dramevik.common.capturesdk.core.engine.configuration

/**
 * Application, preset, sub-preset and log level of the MSC engine.
 */
data class EngineConfiguration(val app: Int, val preset: Int, val subPreset: Int, val logLevel: Int)
