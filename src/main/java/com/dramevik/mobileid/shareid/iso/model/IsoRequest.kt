package com.dramevik.mobileid.shareid.iso.model

import com.dramevik.mobileid.iso18013.api.ISO18013

/**
 * Class representing an ISO18013 share of identity request.
 */
class IsoRequest(private val request: ISO18013.Request) {

    /**
     * Action on the request specifying whether the response has been accepted or declined.
     */
    var responseAction: IsoResponseAction? = null
        private set

    fun items(): List<String> = request.requested.map { it.name }

    /**
     * True when at least one requested item asks to be retained; an empty request list gives
     * false.
     */
    fun isIntentToRetain(): Boolean = request.requested.any { it.intentToRetain }

    fun shouldExplainMapping(): Boolean = request.requested.any { it.shouldExplainMapping }

    fun verifierInfoName(): String? = request.verifierInfo?.name

    suspend fun onAccept(): ISO18013.Transfer {
        // Set before preparing the response so the listener sees the decision even if the transfer
        // later closes the session.
        responseAction = IsoResponseAction.Accept
        return request.prepareResponse(ISO18013.Response.Accept)
    }

    suspend fun onDecline(): ISO18013.Transfer {
        responseAction = IsoResponseAction.Decline
        return request.prepareResponse(ISO18013.Response.Decline)
    }
}
