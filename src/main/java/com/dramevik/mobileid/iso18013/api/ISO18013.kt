/*
 * Declares the mobile ID presentation API. createSession reports device engagement, such as a QR
 * code string, to its listeners and returns a Session. The Session's Listener receives each
 * verifier Request and connection events. Calling prepareResponse with Accept or Decline yields a
 * Transfer, and starting that Transfer reports Progress or failure to its own Listener. Errors
 * reach every listener as IsoException.
 */
package com.dramevik.mobileid.iso18013.api

interface ISO18013 {

    /**
     * Without an explicit argument, transfer uses Bluetooth central mode; the declared exceptions
     * cover a missing package, Bluetooth or location being off, a failed start and an expired MSO.
     */
    @Throws(
        Iso18013PackageNotFoundException::class,
        IsoBluetoothNotEnabledException::class,
        IsoLocationNotEnabledException::class,
        IsoSessionInitializationFailed::class,
        MsoExpiredException::class
    )
    suspend fun createSession(
        deviceEngagementListeners: Collection<DeviceEngagementListener>,
        transferMethods: Collection<TransferMethod> = listOf(TransferMethod.Bluetooth.CentralMode)
    ): Session

    interface Session {
        interface Listener {
            fun onRequestReceived(request: Request)
            fun onConnectionEstablished()
            fun onConnectionClosedSuccessfully()
            fun onError(exception: IsoException)
        }

        suspend fun start(listener: Listener)

        suspend fun end()
    }

    sealed class TransferMethod {
        sealed class Bluetooth : TransferMethod() {
            object PeripheralMode : Bluetooth()
            object CentralMode : Bluetooth()
        }
    }

    interface DeviceEngagementListener {
        interface QrCode : DeviceEngagementListener {
            fun onSuccess(qrCode: String)
        }

        fun onError(exception: IsoException)
    }

    interface Request {
        val verifierInfo: VerifierInfo?
        val requested: Collection<DataElement>

        suspend fun prepareResponse(response: Response): Transfer
    }

    sealed class Response {
        object Accept : Response()
        object Decline : Response()
    }

    interface Transfer {
        interface Listener {
            fun onProgressChanged(progress: Progress)
            fun onTransferFailed(exception: IsoException)
        }

        class Progress constructor(
            val itemsSent: Int,
            val itemsTotal: Int
        ) {
            /**
             * Divides as doubles, so NOT_STARTED (0 of 0) gives NaN instead of throwing, and 3 of
             * 4 gives 0.75.
             */
            val fractionCompleted
                get() = itemsSent.toDouble() / itemsTotal
            /**
             * Requiring itemsSent > 0 keeps NOT_STARTED, where 0 >= 0 holds, from counting as
             * completed.
             */
            val isCompleted
                get() = itemsSent >= itemsTotal && itemsSent > 0

            companion object {
                val NOT_STARTED = Progress(0, 0)
            }
        }

        suspend fun start(listener: Listener)
    }

    class VerifierInfo(val name: String)

    class DataElement(
        val name: String,
        val namespace: String,
        val intentToRetain: Boolean,
        val shouldExplainMapping: Boolean
    )

    class IssuerPayload(val data: ByteArray)
}
