/*
 * Immutable debug configuration; as a data class it compares and copies by value, and by default
 * every DebugOption is DISABLED and logLevel is DISABLE.
 */
package com.dramevik.common.capturesdk.core.engine.diagnostics.settings

/**
 * DebugSettingsBuilder.build passes all ten arguments by position, so reordering same-typed
 * parameters would silently swap values.
 */
data class DebugDataSettings(
        val logLevel: LogLevel = LogLevel.DISABLE,
        val storingType: DataStoringType = DataStoringType.LAST_SESSION_ONLY,
        val dataDirectoryPath: String = "SmartSDK_debug_data/",
        val recordRtv: DebugOption = DebugOption.DISABLED,
        val recordAlgoRtv: DebugOption = DebugOption.DISABLED,
        val saveCapturedImages: DebugOption = DebugOption.DISABLED,
        // Debug metadata
        val dumpMetadataEnable: DebugOption = DebugOption.DISABLED,
        val dumpMetadataFolder: String = "SmartSDK_debug_metadata",
        // Dump file
        val dumpFileEnable: DebugOption = DebugOption.DISABLED,
        val dumpFileFolder: String = "SmartSDK_debug_files"
)
