/*
 * Declares a sink for diagnostic session data. Start and finish calls bracket a session, RTV
 * recording start and stop calls act on an MSCEngine, and the store and update calls take
 * analytics, images, metadata and log output.
 */
package com.dramevik.common.capturesdk.core.engine.diagnostics

import morpho.urt.msc.mscengine.MSCEngine

/**
 * URTCollector - interface definition for collecting session data.
 */
interface URTCollector {
    fun startCollectingSession()
    fun finishCollectionSession()
    fun startRecordingRtvFile(mscEngine: MSCEngine)
    fun startRecordingRtvAlgoFile(mscEngine: MSCEngine)
    fun stopRecordingAlgoRtv(mscEngine: MSCEngine)
    fun stopRecordingRtv(mscEngine: MSCEngine)
    fun storeFaceAnalytics(data: ByteArray)
    fun storeImages(images: List<ByteArray>)
    fun storeImages(vararg images: ByteArray)
    fun storeMetadata(data: ByteArray)
    fun updateMSCLogs(logLine: String)
    fun updateMatcherLogs(data: ByteArray)
}
