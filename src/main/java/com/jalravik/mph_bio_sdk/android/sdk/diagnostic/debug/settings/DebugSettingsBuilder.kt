/*
 * Gathers debug settings in mutable properties and copies them into an immutable DebugDataSettings
 * on build(). Each setter assigns one property and returns this builder through apply, so calls
 * chain; the public vars can also be set directly.
 */
package com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings

import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel

/**
 * Diagnostic settings builder
 */
class DebugSettingsBuilder
{
    // Defaults equal those of DebugDataSettings, so building without setting anything gives the
    // same values as its no-argument constructor.
    var logLevel = LogLevel.DISABLE
    var storingType = DataStoringType.LAST_SESSION_ONLY
    var dataDirectoryPath = "SmartSDK_debug_data/"
    var recordRtv = DebugOption.DISABLED
    var recordAlgoRtv = DebugOption.DISABLED
    var saveCapturedImages = DebugOption.DISABLED
    var dumpMetadata = DebugOption.DISABLED
    var dumpMetadataFolder = "SmartSDK_debug_metadata"
    var dumpFile = DebugOption.DISABLED
    var dumpFileFolder = "SmartSDK_debug_files"

    // Arguments are positional, so their order must follow the constructor; dumpMetadata and
    // dumpFile fill dumpMetadataEnable and dumpFileEnable, and recordPostMortemRtv keeps its
    // DISABLED default. Later setter calls leave already built settings unchanged.
    fun build() = DebugDataSettings(logLevel,
        storingType,
        dataDirectoryPath,
        recordRtv,
        recordAlgoRtv,
        saveCapturedImages,
        dumpMetadata,
        dumpMetadataFolder,
        dumpFile,
        dumpFileFolder)

    fun dataDirectoryPath(dataDirectoryPath: String) = apply {
        this.dataDirectoryPath = dataDirectoryPath
    }

    fun dumpFile(dumpFile: DebugOption) = apply {
        this.dumpFile = dumpFile
    }

    fun dumpFileFolder(folder: String) = apply {
        dumpFileFolder = folder
    }

    fun dumpMetadata(dumpMetadata: DebugOption) = apply {
        this.dumpMetadata = dumpMetadata
    }

    fun dumpMetadataFolder(folder: String) = apply {
        dumpMetadataFolder = folder
    }

    fun logLevel(logLevel: LogLevel) = apply {
        this.logLevel = logLevel
    }

    fun recordAlgoRtv(recordAlgoRtv: DebugOption) = apply {
        this.recordAlgoRtv = recordAlgoRtv
    }

    fun recordRtv(recordRtv: DebugOption) = apply {
        this.recordRtv = recordRtv
    }

    fun saveCapturedImages(saveCapturedImages: DebugOption) = apply {
        this.saveCapturedImages = saveCapturedImages
    }

    fun storingType(storingType: DataStoringType) = apply {
        this.storingType = storingType
    }
}
