/*
 * Treats a scanned QR code as an in-person activation token, parses it and restores enrollment
 * through the SDK. The currentQrCode field holds the code now in progress, so a repeat scan of the
 * same data returns NotHandled instead of starting a second restore. The field is cleared on
 * success, on any error and on cancellation, so the same code can be scanned again afterwards.
 */
package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.qrhandler.QrErrorType
import com.dramevik.mobileid.qrhandler.QrHandler
import com.dramevik.mobileid.sdk.ActivationToken
import kotlin.coroutines.cancellation.CancellationException

class InPersonActivationTokenHandler(private val midSdkEnrollment: MidSdkEnrollment) : QrHandler {

    private val log: Logger by LoggerFactory()

    override suspend fun handle(barcodeData: String): QrHandler.HandleResult {
        log.d("Handle QR code")
        try {
            // The same code is still being processed
            if (currentQrCode == barcodeData) {
                return QrHandler.HandleResult.NotHandled
            }
            // Set before the suspending restore call, so a scan of "ABC" arriving while "ABC" is
            // still restoring returns NotHandled.
            currentQrCode = barcodeData
            val activationToken = ActivationToken.parse(barcodeData)
            midSdkEnrollment.restore(activationToken)
            currentQrCode = ""
            return QrHandler.HandleResult.Success
        } catch (cancellationException: CancellationException) {
            currentQrCode = ""
            // Rethrown so coroutine cancellation reaches the caller instead of being reported as a
            // broken QR code.
            throw cancellationException
        } catch (e: Throwable) {
            currentQrCode = ""
            // A null exception message is logged as an empty string.
            log.e(e.message ?: "", e)
            // Every other thrown error, parse or restore, is reported as BROKEN_QR with an empty
            // message.
            return QrHandler.HandleResult.Failure(EMPTY_STRING, QrErrorType.BROKEN_QR)
        }
    }

    private companion object {
        const val EMPTY_STRING = ""
    }

    /**
     * Empty means no code is in progress, and each exit path of handle resets it to that.
     */
    private var currentQrCode: String = ""
}
