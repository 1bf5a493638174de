/*
 * Relays response-transfer events to a ResponseListener. Each callback logs through
 * TransferSessionManager.logger, and every callback except onStateChanged also hands the listener
 * call to a CoroutineLauncher, so it runs later on the main dispatcher instead of on the calling
 * thread. On successful delivery the held response bytes are cleared; on error the transfer
 * session is released as well.
 */
package com.dramevik.android.iso18013.presentment

import android.content.Context
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import com.dramevik.android.iso18013.datatransfer.connection.core.ProgressInfo
import com.dramevik.android.iso18013.presentment.api.listeners.ResponseListener

internal class PresentmentTransferListener(
    private val responseListener: ResponseListener,
    private val session: ByteArrayHolder,
    private val context: Context?,
) : TransferCallback {

    /**
     * Logs a transfer start for every state change, whatever direction type holds, and does not
     * notify the listener.
     */
    override fun onStateChanged(type: MessageDirection) {
        TransferSessionManager.logger?.onLog("ISO18013-Presentment", "TTM", false, "Response transfer start", "ResponseTransferStart")
    }

    override fun onProgress(progress: ProgressInfo) {
        TransferSessionManager.logger?.onLog("ISO18013-Presentment", "DEBUG", false, progress.toString(), "DataTransfer")
        CoroutineLauncher { this.responseListener.onTransferProgress(progress) }
    }

    override fun onDataReceived(data: ByteArray?, type: MessageDirection) {
        TransferSessionManager.logger?.onLog("ISO18013-Presentment", "TBS", false, "Response Transfer Completed", "DataTransfer")
        TransferSessionManager.logger?.onLog("ISO18013-Presentment", "TTM", false, "Response transfer complete", "ResponseTransferComplete")
        TransferSessionManager.logger?.onLog("ISO18013-Presentment", "TTM", false, "Transaction Complete", "TransactionComplete")
        // The clear below does not wait for onResponseSent, since that call is only scheduled
        // here.
        CoroutineLauncher { this.responseListener.onResponseSent() }

        // clean up sent response
        session.data = null
    }

    override fun onError(errorCode: Int) {
        TransferSessionManager.logger?.onLog(
            "ISO18013-Presentment", "TBS", false,
            "Received Error in Response transfer:  $errorCode", "DataTransfer"
        )
        TransferSessionManager.logger?.onLog(
            "ISO18013-Presentment", "TTM", false,
            "Data transfer complete with error Error $errorCode", "ResponseTransferComplete"
        )
        TransferSessionManager.logger?.onLog(
            "ISO18013-Presentment", "TTM", false,
            "Transaction Complete with error Error $errorCode", "TransactionComplete"
        )
        // The error is resolved with the optional context inside the launched coroutine, while
        // releaseSession runs at once on the calling thread without waiting for the listener.
        CoroutineLauncher { this.responseListener.onError(PresentmentErrorResolver.resolveError(this.context, errorCode)) }
        TransferSessionManager.releaseSession()
    }

    override fun onConnectionClosed(isClosed: Boolean) {
        CoroutineLauncher { this.responseListener.onConnectionClosed((isClosed)) }
    }
}
