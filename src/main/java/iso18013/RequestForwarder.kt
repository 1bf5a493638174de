package iso18013

import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionType
import com.dramevik.android.iso18013.datatransfer.model.request.DeviceRequest
import com.dramevik.android.iso18013.presentment.api.listeners.RequestListener
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.presentment.error.PresentmentError
import com.dramevik.android.iso18013.security.security.readerAuth.ReaderAuthStatus
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.iso18013.api.IsoRequestException

class RequestForwarder(val sessionHolder: SessionListenerHolder) : RequestListener {

    private val log = IsoLogTags.createTag("RequestListener")

    fun buildVerifierInfo(status: ReaderAuthStatus?): ISO18013.VerifierInfo? {
        val readerCertInfo = status?.readerCertInfo
        if (readerCertInfo != null) {
            log.trace("getVerifierInfo: readerCertInfo: $readerCertInfo")
            return ISO18013.VerifierInfo(
                readerCertInfo.organizationName
            )
        }
        return null
    }

    // region RequestListener
    override fun onConnectionEstablished(connectionType: ConnectionType) {
        log.debug("onConnectionEstablished")
        sessionHolder.listener.onConnectionEstablished()
    }

    override fun onError(error: PresentmentError) {
        log.logError("onError: $error")
        sessionHolder.listener.onError(IsoRequestException())
    }

    override fun onRequestReceived(
        sessionInfo: ISO18013SessionInfo,
        request: DeviceRequest,
        readerAuthStatus: List<ReaderAuthStatus>
    ) {
        log.trace("onRequestReceived: $request")
        val verifierInfo = buildVerifierInfo(readerAuthStatus?.first())
        val sessionRequest = SessionRequest(sessionHolder, sessionInfo, request, verifierInfo)
        sessionHolder.listener.onRequestReceived(sessionRequest)
    }

    override fun onRequestStart() {
        log.debug("onRequestStart")
    }

    override fun onSessionCreated() {
        log.debug("onSessionCreated")
    }

    override fun onRequestReceived(sessionInfo: ISO18013SessionInfo, request: ByteArray) {
        log.debug("onRequestReceived")
    }
    // endregion
}
