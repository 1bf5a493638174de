package iso18013

import com.dramevik.android.iso18013.datatransfer.connection.core.DataTransferState
import com.dramevik.android.iso18013.datatransfer.connection.core.ProgressInfo
import com.dramevik.android.iso18013.presentment.api.listeners.ResponseListener
import com.dramevik.android.iso18013.presentment.error.PresentmentError
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.iso18013.api.IsoSessionEndedPrematurelyException

class ResponseForwarder(private val sessionListener: ISO18013.Session.Listener, private val transferListener: ISO18013.Transfer.Listener) :
    ResponseListener {

    private val logger = IsoLogTags.createTag("ResponseListener")

    override fun onConnectionClosed(success: Boolean) {
        logger.trace { "onConnectionClosed: $success" }
        if (success) sessionListener.onConnectionClosedSuccessfully()
        else sessionListener.onError(IsoSessionEndedPrematurelyException())
    }

    override fun onError(error: PresentmentError) {
        logger.logError { "onError: $error" }
        transferListener.onTransferFailed(IsoSessionEndedPrematurelyException())
    }

    override fun onResponseCreated(responseBytes: ByteArray) = logger.debug("onResponseCreated")

    override fun onResponseEncrypted(responseEncryptedBytes: ByteArray) = logger.debug("onResponseEncrypted")

    override fun onResponseSent() = logger.debug("onResponseSent")

    override fun onTransferProgress(progress: ProgressInfo) {
        logger.trace { "onTransferProgress: $progress" }
        if (progress.state == DataTransferState.SENDING && progress.bytesTransferred != null && progress.totalSize != null) {
            transferListener.onProgressChanged(ISO18013.Transfer.Progress(progress.bytesTransferred!!, progress.totalSize!!))
        }
    }
}
