/*
 * Immutable value grouping the app, code preset, scan subpreset and log level.
 */
package com.dramevik.mscprovider

data class CaptureModeConfiguration(
    val app: CaptureApp,
    val preset: CodeType,
    val subpreset: ScanType,
    val logLevel: LogLevel
)
