/*
 * Receives ISO 18013 session callbacks and relays them to the view model. Each incoming request is
 * wrapped and stored. On a clean close, the listener clears the session and navigates to the
 * declined or success result. Errors are logged and reported to the view model.
 */
package com.dramevik.mobileid.shareid.iso.ui

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.iso18013.api.IsoException
import com.dramevik.mobileid.shareid.iso.model.IsoRequest
import com.dramevik.mobileid.shareid.iso.model.IsoResponseAction

class IsoSessionListener(
    private val isoSessionViewModel: IsoSessionViewModel
): ISO18013.Session.Listener {

    private val log by LoggerFactory()

    /**
     * Requests accumulate for the listener's lifetime and are never removed, so every request in
     * the session counts toward the outcome.
     */
    private val _requests = mutableListOf<IsoRequest>()

    val requests: List<IsoRequest>
        get() = _requests

    override fun onConnectionEstablished() {
        log.d("onConnectionEstablished")
    }

    override fun onRequestReceived(request: ISO18013.Request) {
        log.d("onRequestReceived")
        _requests.add(IsoRequest(request))
        isoSessionViewModel.navigateToRequest()
    }

    override fun onConnectionClosedSuccessfully() {
        log.d("onConnectionClosedSuccessfully")
        isoSessionViewModel.clearSession()
        if (isDeclinedResponse()) {
            isoSessionViewModel.navigateToDeclined()
        } else {
            isoSessionViewModel.navigateToSuccess()
        }
    }

    override fun onError(e: IsoException) {
        log.e("onError", e)
        isoSessionViewModel.errorSession()
    }

    /**
     * True if any stored request was declined. Requests with no recorded action (null) are
     * ignored, so they lead to the success path.
     */
    private fun isDeclinedResponse() =
        requests
            .map { it.responseAction }
            .filterIsInstance<IsoResponseAction.Decline>()
            .isNotEmpty()
}
