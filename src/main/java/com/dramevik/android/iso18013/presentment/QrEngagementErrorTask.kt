package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.api.model.DeviceEngagementOption
import com.dramevik.android.iso18013.presentment.error.PresentmentError

internal class QrEngagementErrorTask(
    private val engagementOption: DeviceEngagementOption,
    private val error: PresentmentError
) : () -> Unit {

    override fun invoke() {
        val engagementListener = engagementOption as DeviceEngagementOption.QRCode
        engagementListener.qrEngagementListener.onError(error)
    }
}
