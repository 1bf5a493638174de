package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import com.dramevik.mobileid.enrollment.ui.inperson.qrscanner.InPersonActivationTokenHandler
import com.dramevik.mobileid.http.queryParam
import com.dramevik.mobileid.qrhandler.QrHandler
import java.net.URL

/**
 * Starts an in-person enrollment from an enrollment deep link: the link's "data" query parameter
 * carries the same activation token as the in-person QR code.
 */
class EnrollmentDeeplinkHandler(
    private val inPersonActivationTokenHandler: InPersonActivationTokenHandler,
) {
    suspend fun handle(url: URL) {
        val data = url.queryParam(QUERY_DATA)
        require(!data.isNullOrEmpty()) { "Activation token missing in deep link" }
        val result = inPersonActivationTokenHandler.handle(data)
        check(result !is QrHandler.HandleResult.Failure) { "Activation token from deep link not handled" }
    }

    private companion object {
        const val QUERY_DATA = "data"
    }
}
