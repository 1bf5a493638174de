/*
 * Gathers the settings for one finger-capture request and turns them into a FingerCaptureData.
 * Java code can set the public @JvmField fields directly, while a few setters return this so calls
 * can be chained. build reads whatever values the fields hold at the moment it is called.
 */
package com.dramevik.capturesdk

import com.dramevik.smartsdk.analytics.event.FingerBox
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode

class CaptureRequestBuilder {
    @JvmField
    var startTime: Long = 0L

    @JvmField
    var flags: Int = 0

    @JvmField
    var timeoutMs: Long = 0

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var mode: BioCaptureMode = BioCaptureMode.FINGERS

    /**
     * The reference is val but the map is mutable. Entries keep their insertion order.
     */
    @JvmField
    val attributes: LinkedHashMap<String, Int> = linkedMapOf()

    /**
     * A repeated type key replaces the earlier value but keeps that key's original position.
     */
    @JvmField
    val livenessByType: LinkedHashMap<String,Any> = linkedMapOf()

    @JvmField
    var label: String = ""

    @JvmField
    var datFiles: List<String> = listOf()

    /**
     * Starts at 1; enableSecondPhase sets it to 2, and no chained setter sets it back.
     */
    @JvmField
    var phase: Int = 1

    @JvmField
    var fingerBoxes: List<FingerBox> = arrayListOf()

    fun enableSecondPhase(): CaptureRequestBuilder {
        this.phase = 2
        return this
    }

    fun setTimeoutMs(timeoutMs: Long): CaptureRequestBuilder {
        this.timeoutMs = timeoutMs
        return this
    }

    fun setMode(mode: BioCaptureMode): CaptureRequestBuilder {
        this.mode = mode
        return this
    }

    fun putLiveness(type: String, liveness: Any): CaptureRequestBuilder {
        this.livenessByType[type] = liveness
        return this
    }

    fun setDatFiles(datFiles: List<String>): CaptureRequestBuilder {
        this.datFiles = datFiles
        return this
    }

    /**
     * Arguments are passed by position, so reordering them could silently swap values of the same
     * type, such as startTime and timeoutMs.
     */
    fun build(): FingerCaptureData = FingerCaptureData(
        mode,
        attributes,
        livenessByType,
        startTime,
        timeoutMs,
        phase,
        label,
        flags,
        datFiles,
        fingerBoxes,
        enabled
    )
}
