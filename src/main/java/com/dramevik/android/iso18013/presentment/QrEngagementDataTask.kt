package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.api.model.DeviceEngagementOption

internal class QrEngagementDataTask(
    private val engagementOption: DeviceEngagementOption,
    private val deviceEngagement: DeviceEngagement
) : () -> Unit {

    override fun invoke() {
        val engagementListener = engagementOption as DeviceEngagementOption.QRCode
        engagementListener.qrEngagementListener.onQR(
            deviceEngagement.toQRCodeURI(EngagementMode.QR).toByteArray()
        )
    }
}
