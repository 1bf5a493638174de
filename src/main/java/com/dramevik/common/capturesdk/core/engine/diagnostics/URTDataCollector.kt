/*
 * Writes diagnostic capture data to files when DebugDataSettings enables it.
 * startCollectingSession opens a session only if at least one option is on, resetting file
 * numbering and creating the session directory and log files. Every other call is ignored before
 * that and after finishCollectionSession. Each store call is also gated by its own setting, and
 * images are written on a background IO coroutine. An RTV recording must be started before it is
 * stopped, because the container fields are assigned only by the start calls.
 */
package com.dramevik.common.capturesdk.core.engine.diagnostics

import com.dramevik.common.capturesdk.core.engine.diagnostics.settings.DebugDataSettings
import com.dramevik.common.capturesdk.core.engine.diagnostics.settings.DebugOption
import com.dramevik.common.capturesdk.core.engine.diagnostics.settings.LogLevel
import com.dramevik.common.capturesdk.core.engine.diagnostics.utils.DataCollectorFileUtil
import com.dramevik.common.capturesdk.core.utils.StoragePathProvider
import com.dramevik.common.capturesdk.core.utils.append
import com.dramevik.common.capturesdk.core.utils.dump

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import morpho.rt.rtv.Container
import morpho.urt.msc.mscengine.MSCEngine

/**
 * Data collector implementation for debugging purposes.
 */
class URTDataCollector(val settings: DebugDataSettings,
                       val captureMode:String,
                       storagePathProvider: StoragePathProvider) : URTCollector {

    /**
     * Image writes run here on the IO dispatcher, so storeImages returns before the files exist,
     * and the writes may finish after finishCollectionSession.
     */
    private val workingScope = CoroutineScope(Dispatchers.IO)
    private val dataFileUtil = DataCollectorFileUtil(
        storagePathProvider,
        settings.storingType,
        settings.dataDirectoryPath,
        captureMode)

    init {
        // Make sure data directory it is created when URTDataCollector instance
        // is created for first time.
        dataFileUtil.prepareDataDirectory()
    }

    private var sessionOpened = false
    /**
     * Both log files are assigned in prepareSession, so they are read only behind the session-open
     * check.
     */
    private lateinit var mscLogsFile: File
    private lateinit var matcherLogsFile: File
    /**
     * Assigned when the matching recording starts, so the stop call closes whichever container the
     * last start created.
     */
    private lateinit var rtvRecordFile: Container
    private lateinit var rtvAlgoRecordFile: Container
    private var rtvRecording = false

    /**
     * Constructor with an empty capture mode.
     */
    constructor(settings: DebugDataSettings,
                storagePathProvider: StoragePathProvider):this(settings,"",storagePathProvider)

    /**
     * Marks the session open only after the directory and log files exist, so gated calls never
     * see an unassigned log file.
     */
    private fun prepareSession() {
        dataFileUtil.resetFileNumbers()
        dataFileUtil.prepareSessionDirectory()
        mscLogsFile = dataFileUtil.prepareMSCLogsFile()
        matcherLogsFile = dataFileUtil.prepareMatcherLogsFile()
        sessionOpened = true
    }

    internal fun saveImage(data: ByteArray): Unit = dataFileUtil.prepareImageFile().dump(data)

    private fun saveImages(images: List<ByteArray>) {
        workingScope.launch {
            images.forEach {
                saveImage(it)
            }
        }
    }

    /**
     * Runs the action if logging, image saving or either RTV recording is enabled. With all four
     * off, no session ever opens and the collector does nothing.
     */
    private fun whenAnyOptionEnabled(action: () -> Unit) {
        val loggingEnable = settings.logLevel != LogLevel.DISABLE
        val imagesEnable = settings.saveCapturedImages == DebugOption.ENABLED
        val recEnabled = settings.recordRtv == DebugOption.ENABLED
        val recAlgoEnabled = settings.recordAlgoRtv == DebugOption.ENABLED

        if (loggingEnable || imagesEnable || recEnabled || recAlgoEnabled) {
            action()
        }
    }

    private fun whenSessionOpened(action: () -> Unit) {
        if (sessionOpened) {
            action()
        }
    }

    /**
     * Both conditions must hold. For example, with a session open and saveCapturedImages disabled,
     * storeImages is skipped.
     */
    private fun whenSessionOpenedWithCondition(condition: Boolean, action: () -> Unit) {
        if (sessionOpened && condition) {
            action()
        }
    }

    /**
     * Implementation of [URTCollector] interface section.
     */

    override fun finishCollectionSession() {
        // Clears the flag and closes an RTV container still recording, leaving the log files as they are.
        if (rtvRecording) {
            rtvRecordFile.Close()
            rtvRecording = false
        }
        sessionOpened = false
    }

    override fun startCollectingSession() = whenAnyOptionEnabled {
        prepareSession()
    }

    /**
     * The algo container name adds an -algo suffix to the capture mode, so FACE becomes
     * FACE-algo.rtv, while the empty-mode constructor gives -algo.rtv.
     */
    override fun startRecordingRtvAlgoFile(mscEngine: MSCEngine) = whenSessionOpenedWithCondition(settings.recordAlgoRtv == DebugOption.ENABLED) {
        rtvAlgoRecordFile = dataFileUtil.createRTVContainer("$captureMode-algo.rtv")
        // attach the container to the engine, then start algorithm recording
        mscEngine.SetPointerParameter(196869, rtvAlgoRecordFile.nativeHandle)
        mscEngine.TriggerEvent(327944)
    }

    override fun startRecordingRtvFile(mscEngine: MSCEngine) = whenSessionOpenedWithCondition(settings.recordRtv == DebugOption.ENABLED) {
        if (rtvRecording) {
            mscEngine.TriggerEvent(327938)
            rtvRecordFile.Close()
        }
        rtvRecordFile = dataFileUtil.createRTVContainer("$captureMode.rtv")
        // attach the container to the engine, then start recording
        mscEngine.SetPointerParameter(196869, rtvRecordFile.nativeHandle)
        mscEngine.TriggerEvent(327937)
        rtvRecording = true
    }

    /**
     * The engine event is triggered before the container is closed, and this runs only when the
     * setting is on and a session is open.
     */
    override fun stopRecordingAlgoRtv(mscEngine: MSCEngine) = whenSessionOpenedWithCondition(settings.recordAlgoRtv == DebugOption.ENABLED) {
        mscEngine.TriggerEvent(327945)
        rtvAlgoRecordFile.Close()
    }

    override fun stopRecordingRtv(mscEngine: MSCEngine) = whenSessionOpenedWithCondition(settings.recordRtv == DebugOption.ENABLED) {
        mscEngine.TriggerEvent(327938)
        rtvRecordFile.Close()
        rtvRecording = false
    }

    /**
     * Analytics, metadata and matcher logs follow logLevel rather than a separate option.
     */
    override fun storeFaceAnalytics(data: ByteArray) = whenSessionOpenedWithCondition(settings.logLevel != LogLevel.DISABLE) {
        dataFileUtil.prepareFaceAnalyticsFile().dump(data)
    }

    override fun storeImages(images: List<ByteArray>) =
        whenSessionOpenedWithCondition(settings.saveCapturedImages == DebugOption.ENABLED) {
            saveImages(images)
        }

    override fun storeImages(vararg images: ByteArray) =
        whenSessionOpenedWithCondition(settings.saveCapturedImages == DebugOption.ENABLED) {
            saveImages(images.toList())
        }


    override fun storeMetadata(data: ByteArray) = whenSessionOpenedWithCondition(settings.logLevel != LogLevel.DISABLE) {
        dataFileUtil.prepareMetadataFile().dump(data)
    }

    /**
     * Gated only on an open session, so MSC log lines are written whenever any option opened it,
     * even with logLevel set to DISABLE.
     */
    override fun updateMSCLogs(logLine: String) = whenSessionOpened {
        mscLogsFile.append(logLine)
    }

    override fun updateMatcherLogs(data: ByteArray) = whenSessionOpenedWithCondition(settings.logLevel != LogLevel.DISABLE) {
        matcherLogsFile.append(data)
    }

}
