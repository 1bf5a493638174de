package com.dramevik.mobileid.ui.claims

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.WelcomeDeepLink
import com.dramevik.mobileid.qrhandler.QrHandler

class ClaimsDeepLinkHandler(
    private val claimsQrHandler: QrHandler,
) {

    private val log by LoggerFactory()

    suspend fun handle(claimsDeepLink: WelcomeDeepLink.ClaimsDeepLink): QrHandler.HandleResult {
        log.d("Handle claims intent")
        claimsDeepLink.data?.takeIf { it.isNotEmpty() }?.let {
            return claimsQrHandler.handle(it)
        }
        return QrHandler.HandleResult.NotHandled
    }
}
