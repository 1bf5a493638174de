/*
 * Collects debug settings through chained setters and turns them into a DebugDataSettings with
 * build. Each setter overwrites one private field and returns the same builder, so calls can come
 * in any order and the last value set for a field wins. build reads the fields when it is called
 * and can be called repeatedly; later setter calls leave settings already built unchanged, since
 * DebugDataSettings holds only vals.
 */
package com.dramevik.common.capturesdk.core.engine.diagnostics.settings

class DebugSettingsBuilder {
    /**
     * Initial values repeat the DebugDataSettings defaults, so an untouched builder builds an
     * object equal to DebugDataSettings().
     */
    private var logLevel = LogLevel.DISABLE
    private var storingType = DataStoringType.LAST_SESSION_ONLY
    private var dataDirectoryPath = "SmartSDK_debug_data/"
    private var recordRtv = DebugOption.DISABLED
    private var recordAlgoRtv = DebugOption.DISABLED
    private var saveCapturedImages = DebugOption.DISABLED
    // Debug metadata
    private var dumpMetadata = DebugOption.DISABLED
    private var dumpMetadataFolder = "SmartSDK_debug_metadata"
    // Dump file
    private var dumpFile = DebugOption.DISABLED
    private var dumpFileFolder = "SmartSDK_debug_files"

    /**
     * dumpMetadata and dumpFile fill dumpMetadataEnable and dumpFileEnable, and every String and
     * DebugOption argument must stay in the constructor's declaration order.
     */
    fun build(): DebugDataSettings = DebugDataSettings(
            logLevel,
            storingType,
            dataDirectoryPath,
            recordRtv,
            recordAlgoRtv,
            saveCapturedImages,
            dumpMetadata,
            dumpMetadataFolder,
            dumpFile,
            dumpFileFolder
    )

    fun dataDirectoryPath(dataDirectoryPath: String): DebugSettingsBuilder {
        this.dataDirectoryPath = dataDirectoryPath
        return this
    }

    fun dumpFile(dumpFile: DebugOption): DebugSettingsBuilder {
        this.dumpFile = dumpFile
        return this
    }

    fun dumpFileFolder(folder: String): DebugSettingsBuilder {
        this.dumpFileFolder = folder
        return this
    }

    fun dumpMetadata(dumpMetadata: DebugOption): DebugSettingsBuilder {
        this.dumpMetadata = dumpMetadata
        return this
    }

    fun dumpMetadataFolder(folder: String): DebugSettingsBuilder {
        this.dumpMetadataFolder = folder
        return this
    }

    fun logLevel(logLevel: LogLevel): DebugSettingsBuilder {
        this.logLevel = logLevel
        return this
    }

    fun recordAlgoRtv(recordAlgoRtv: DebugOption): DebugSettingsBuilder {
        this.recordAlgoRtv = recordAlgoRtv
        return this
    }

    fun recordRtv(recordRtv: DebugOption): DebugSettingsBuilder {
        this.recordRtv = recordRtv
        return this
    }

    fun saveCapturedImages(saveCapturedImages: DebugOption): DebugSettingsBuilder {
        this.saveCapturedImages = saveCapturedImages
        return this
    }

    fun storingType(storingType: DataStoringType): DebugSettingsBuilder {
        this.storingType = storingType
        return this
    }
}
