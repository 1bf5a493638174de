package com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings

import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel

/**
 * Diagnostic debug data settings
 */
data class DebugDataSettings (
    val logLevel: LogLevel = LogLevel.DISABLE,
    val storingType: DataStoringType = DataStoringType.LAST_SESSION_ONLY,
    val dataDirectoryPath: String = "SmartSDK_debug_data/",
    val recordRtv: DebugOption = DebugOption.DISABLED,
    val recordAlgoRtv: DebugOption = DebugOption.DISABLED,
    val saveCapturedImages: DebugOption = DebugOption.DISABLED,
    val dumpMetadataEnable: DebugOption = DebugOption.DISABLED,
    val dumpMetadataFolder: String = "SmartSDK_debug_metadata",
    val dumpFileEnable: DebugOption = DebugOption.DISABLED,
    val dumpFileFolder: String = "SmartSDK_debug_files",
    val recordPostMortemRtv: DebugOption = DebugOption.DISABLED
)
