/*
 * Function object that, when invoked, hands the raw request bytes and the session to the owning
 * PresentmentSession's requestListener.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo

class RequestReceivedCallback(
    val owner: PresentmentSession,
    val sessionInfo: ISO18013SessionInfo,
    val requestBytes: ByteArray
) : () -> Unit {
    override fun invoke() {
        owner.requestListener.onRequestReceived(sessionInfo, requestBytes)
    }
}
