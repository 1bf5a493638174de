package com.dramevik.mobileid.ui.inbox

import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.WelcomeDeepLink
import com.dramevik.mobileid.qrhandler.QrHandler

internal class OnlineAuthenticationDeepLinkHandler(private val claimsQrHandler: QrHandler) {

    private val log by LoggerFactory.invoke()

    /**
     * Tries to handle incoming online authentication deep link and returns handle result. Throws out of QrHandler
     */
    suspend fun handle(onlineAuthenticationDeepLink: WelcomeDeepLink.ClaimsDeepLink): QrHandler.HandleResult {
        log.d("Handle claims intent")

        onlineAuthenticationDeepLink.data?.takeIf { it.isNotEmpty() }?.let {
            return claimsQrHandler.handle(it)
        }

        return QrHandler.HandleResult.NotHandled
    }
}
