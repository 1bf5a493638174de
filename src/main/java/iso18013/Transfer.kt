package iso18013

import com.dramevik.android.iso18013.datatransfer.model.request.DataElement
import com.dramevik.android.iso18013.datatransfer.model.response.ResponseStatus
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.presentment.response.auth.DeviceSignedInfo
import com.dramevik.android.iso18013.security.model.DeviceAuthType
import com.dramevik.mobileid.iso18013.api.ISO18013

/**
 * Create the Response to send thru the holder
 */
sealed class Transfer(
    private val sessionHolder: SessionListenerHolder,
    private val sessionInfo: ISO18013SessionInfo,
    private val selectedItems: Collection<DataElement>?
) : ISO18013.Transfer {


    override suspend fun start(listener: ISO18013.Transfer.Listener) {
        val soughtResponse = ResponseForwarder(sessionHolder.listener, listener)
        val deviceSignedInfo = selectedItems?.let {
            val signer = DeviceSigner(sessionInfo, sessionHolder.deviceAuthBuilder.signer)
            it.groupBy { eltToShare -> eltToShare.docType }.keys.filterNotNull().map { docType ->
                docType to DeviceSignedInfo(
                    arrayOf(DEFAULT_AUTH_TYPE), callback = signer
                )
            }.toMap()
        }
        sessionHolder.mdl.sendResponse(
            sessionInfo = sessionInfo,
            responseStatus = ResponseStatus.OK,
            selectedItems = selectedItems ?: emptyList(),
            deviceSignedMap = deviceSignedInfo,
            responseListener = soughtResponse
        )
    }

    class AcceptedTransfer(
        sessionHolder: SessionListenerHolder,
        sessionInfo: ISO18013SessionInfo,
        selectedItems: ArrayList<DataElement>
    ) : Transfer(sessionHolder, sessionInfo, selectedItems)


    class DeclinedTransfer(
        sessionHolder: SessionListenerHolder,
        sessionInfo: ISO18013SessionInfo
    ) : Transfer(sessionHolder, sessionInfo, null)

    companion object {
        private val DEFAULT_AUTH_TYPE =
            DeviceAuthType.SIGNATURE
    }


}
