package com.dramevik.capturesdk

import com.dramevik.common.capturesdk.core.utils.dump
import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DataStoringType
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugOption
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import morpho.rt.rtv.Container

class DebugDataManager(
        val settings: DebugDataSettings,
        val captureMode: String,
        storagePathProvider: SdkMarker
) : Marker {
    constructor(settings: DebugDataSettings, storagePathProvider: SdkMarker) : this(settings, "", storagePathProvider)

    var ready = false

    val storage = CaptureFileStorage(storagePathProvider, settings.storingType, settings.dataDirectoryPath, captureMode)

    lateinit var lowLevelLogFile: File
        private set
    lateinit var matchingLogFile: File
        private set

    lateinit var rtvRecordFile: Container
    lateinit var rtvAlgoRecordFile: Container

    val scope = CoroutineScope(Dispatchers.IO)

    // One writer thread, so queued log lines reach the file in the order they were queued.
    private val writeExecutor = Executors.newSingleThreadExecutor()

    init {
        storage.prepareDataDirectory()
    }

    // Prepares the session directory and log files when any debug output is enabled
    fun startSession() {
        val lowLevelLogEnabled = settings.logLevel != LogLevel.DISABLE
        val imageSamplingEnabled = settings.saveCapturedImages == DebugOption.ENABLED
        val rtvRecordingEnabled = settings.recordRtv == DebugOption.ENABLED
        val algoRtvRecoringEnabled = settings.recordAlgoRtv == DebugOption.ENABLED

        if (lowLevelLogEnabled || imageSamplingEnabled || rtvRecordingEnabled || algoRtvRecoringEnabled) {
            storage.sessionIndex = 1
            storage.fileIndex = 1

            val newSubDir = when (storage.storingType) {
                DataStoringType.LAST_SESSION_ONLY -> "SingleSession/"
                else -> {
                    val formatter: DateFormat = SimpleDateFormat("")
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = System.currentTimeMillis()
                    formatter.format(calendar.time)
                }
            }

            val newDir = File(storage.dataDirectoryFile, newSubDir)
            newDir.mkdirs()

            storage.sessionDirectoryFile = newDir

            val lowLevelLogFileName = "LowLevelLogs_${storage.captureMode}.txt"
            val newLowLevelLogFile = File(storage.sessionDirectoryFile, lowLevelLogFileName)

            if (newLowLevelLogFile.exists() && storage.storingType == DataStoringType.LAST_SESSION_ONLY) {
                newLowLevelLogFile.delete()
            }
            this.lowLevelLogFile = newLowLevelLogFile

            val newMatchingLogFile = File(storage.sessionDirectoryFile, "LowLevelLogs_matching.dat")

            if (newMatchingLogFile.exists() && storage.storingType == DataStoringType.LAST_SESSION_ONLY) {
                newMatchingLogFile.delete()
            }
            this.matchingLogFile = newMatchingLogFile

            this.ready = true
        }
    }

    fun queueWriteTask(task: () -> Unit) {
        writeExecutor.execute(task)
    }

    fun runIfRecording(debugSetting: Boolean, function: () -> Unit) {
        if (ready && debugSetting) {
            function()
        }
    }

    fun saveImages(vararg images: IImage) {
        runIfRecording(settings.saveCapturedImages == DebugOption.ENABLED) {
            images.toList().let { list ->
                scope.launch {
                    list.forEach { image ->
                        val jpeg: ByteArray = image.toJPEG()!!
                        val newImageFile = File(storage.sessionDirectoryFile, "Image_${storage.captureMode}_${storage.fileIndex}.jpg")
                        storage.fileIndex++
                        newImageFile.dump(jpeg)
                    }
                }
            }
        }
    }
}
