/*
 * Function object that, when invoked, passes an already parsed DeviceRequest together with its
 * reader authentication statuses to the owning session's requestListener. It uses the
 * three-argument onRequestReceived overload rather than the raw-bytes one.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.datatransfer.model.request.DeviceRequest
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.security.security.readerAuth.ReaderAuthStatus

class RequestWithReaderAuthCallback(
    val owner: PresentmentSession,
    val sessionInfo: ISO18013SessionInfo,
    val deviceRequest: DeviceRequest,
    val readerAuthStatuses: List<ReaderAuthStatus>
) : () -> Unit {
    override fun invoke() {
        owner.requestListener.onRequestReceived(sessionInfo, deviceRequest, readerAuthStatuses)
    }
}
