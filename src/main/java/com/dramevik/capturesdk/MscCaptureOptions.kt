/*
 * Holds the settings for an MSC capture. equals and hashCode compare featuresData by contents
 * rather than by array identity, and isSpecialSubPreset tests the sub-preset against a fixed set
 * of values.
 */
package com.dramevik.capturesdk

import morpho.urt.msc.models.RTBuffer

data class MscCaptureOptions(
    val app: AppType,
    val preset: PresetType,
    val subPreset: MscSubPreset,
    val logLevel: MscLogLevel,
    val featuresData: Array<RTBuffer>,
    val captureParameters: List<SessionMarkers.StopMarker>,
    var cameraParameters: List<SessionMarkers.StopMarker>
) {
    /**
     * True when the sub-preset's MSC value is one of the special capture sequences.
     */
    val isSpecialSubPreset: Boolean
        get() = when (subPreset.mscValue) {
            // These are nine consecutive values, 139782 through 139790; for example, 139781 or
            // 139791 falls to the else branch.
            139782,
            139783,
            139784,
            139785,
            139786,
            139787,
            139788,
            139789,
            139790
            -> true
            else-> false
        }

    // Capture and camera parameters are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MscCaptureOptions

        if (app != other.app) return false
        if (preset != other.preset) return false
        if (subPreset != other.subPreset) return false
        if (logLevel != other.logLevel) return false
        // Without this, arrays in a data class would compare by reference.
        if (!featuresData.contentEquals(other.featuresData)) return false

        return true
    }

    override fun hashCode(): Int {
        // cameraParameters is a var, and leaving it out here keeps an instance's hash stable when
        // it is reassigned.
        var result = app.hashCode()
        result = 31 * result + preset.hashCode()
        result = 31 * result + subPreset.hashCode()
        result = 31 * result + logLevel.hashCode()
        result = 31 * result + featuresData.contentHashCode()
        return result
    }
}
