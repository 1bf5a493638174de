package iso18013

import com.dramevik.android.iso18013.presentment.api.listeners.QREngagementListener
import com.dramevik.android.iso18013.presentment.error.PresentmentError
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.iso18013.api.IsoSessionInitializationFailed

class QrCodeEngagement(
    private val qrCodeListener: ISO18013.DeviceEngagementListener.QrCode
) : QREngagementListener {

    private val log = IsoLogTags.createTag(TAG)

    override fun onError(error: PresentmentError) {
        log.logError("onError: $error")
        qrCodeListener.onError(IsoSessionInitializationFailed(error.errMessage))
    }

    override fun onQR(qrCodeBytes: ByteArray) {
        val qrCodeString = String(qrCodeBytes, Charsets.UTF_8)
        log.trace("$qrCodeString")
        qrCodeListener.onSuccess(qrCodeString)
    }

    companion object {
        private const val TAG = "QrCodeEngagement"
    }

}
