package iso18013

import com.dramevik.android.iso18013.datatransfer.model.request.DataElement
import com.dramevik.android.iso18013.datatransfer.model.request.DeviceRequest
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.mobileid.iso18013.api.ISO18013

class SessionRequest(
    val sessionHolder: SessionListenerHolder,
    val sessionInfo: ISO18013SessionInfo,
    val request: DeviceRequest,
    override val verifierInfo: ISO18013.VerifierInfo?
) : ISO18013.Request {

    override val requested: Collection<ISO18013.DataElement>
        get() = request.docRequests.flatMap { docRequest ->
            docRequest.itemsRequest.allItems()
        }.map {
            val required = it.useCase != null
            ISO18013.DataElement(it.identifier, it.namespace, it.intentToRetain, required)
        }

    override suspend fun prepareResponse(response: ISO18013.Response): ISO18013.Transfer {
        return when (response) {
            is ISO18013.Response.Accept -> Transfer.AcceptedTransfer(
                sessionHolder,
                sessionInfo,
                request.docRequests.flatMapTo(ArrayList<DataElement>()) { docRequest ->
                    docRequest.itemsRequest.allItems()
                }
            )
            is ISO18013.Response.Decline -> Transfer.DeclinedTransfer(
                sessionHolder,
                sessionInfo
            )
        }
    }
}
