package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.common.SpecVersion
import com.dramevik.android.iso18013.security.model.ECKeyPair
import com.dramevik.android.iso18013.security.model.EngagementType

internal object EngagementState {
    var keyPair: ECKeyPair? = null

    // Transfer data
    var deviceEngagement: ByteArray? = null
    var handoverInfoBytes: ByteArray? = null
    var handoverRequestBytes: ByteArray? = null
    var handoverSelectBytes: ByteArray? = null
    var transferMode = SpecVersion.N1985
    var sessionCounter: Long = 1
    var engagementType = EngagementType.QR_CODE

    // Back to the values above, so nothing of a previous transaction carries into the next one.
    fun reset() {
        keyPair = null
        deviceEngagement = null
        handoverInfoBytes = null
        handoverRequestBytes = null
        handoverSelectBytes = null
        transferMode = SpecVersion.N1985
        sessionCounter = 1
        engagementType = EngagementType.QR_CODE
    }

    fun applyHandoverData(
        sessionKeys: SessionKeys?,
        parsedDeviceEngagement: DeviceEngagement?,
        engagementMode: EngagementMode
    ) {
        handoverRequestBytes = sessionKeys?.firstBytes
        handoverSelectBytes = sessionKeys?.secondBytes
        transferMode = listOf(SpecVersion.N1985).firstOrNull {
            it.value.trim() == parsedDeviceEngagement?.getVersion()
        } ?: SpecVersion.N1985

        engagementType = when (engagementMode) {
            EngagementMode.QR -> EngagementType.QR_CODE
            EngagementMode.NFC_NEGOTIATED -> EngagementType.NFC_NEGOTIATED
            else -> EngagementType.NFC_STATIC
        }
        sessionCounter = parsedDeviceEngagement?.security?.sequenceNumber ?: 1

        deviceEngagement = parsedDeviceEngagement?.encode(engagementMode)
    }

}
