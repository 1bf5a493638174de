package com.dramevik.mobileid.qrhandler

/**
 * User of qrscanner module needs to implement [QrHandler] to handle QR code data captured in qrcode-scanner library.
 */
interface QrHandler {

    /**
     * NotHandled lets a handler decline a code so another one can be tried.
     */
    suspend fun handle(barcodeData: String): HandleResult

    sealed class HandleResult {

        object Success : HandleResult()

        class Failure(
            val message: String,
            val errorType: QrErrorType
        ) : HandleResult()

        object NotHandled : HandleResult()

        val isSuccess get() = this is Success

    }
}
