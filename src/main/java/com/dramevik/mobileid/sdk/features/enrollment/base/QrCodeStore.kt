package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.enrollment.base.registration.InPersonQrCode
import com.dramevik.mobileid.sdk.cache.CacheFactory
import java.net.URI

class QrCodeStore(cacheFactory: CacheFactory) {
    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()

    private val log by loggerFactory

    private val cache: Cache = cacheFactory.create("inPersonQrCode")

    fun setInPersonQrCode(inPersonQrCode: InPersonQrCode) {
        log.debug { "Set: ${inPersonQrCode.transactionId}" }
        cache.set("transactionId_value", inPersonQrCode.transactionId)
        cache.set("accessToken_value", inPersonQrCode.accessToken)
        cache.set("uri_value", inPersonQrCode.url.toASCIIString())
        cache.set("otp_value", inPersonQrCode.otp)
    }

    fun getInPersonQrCode(): InPersonQrCode? {
        log.trace { "Get" }
        val transactionId = cache.get("transactionId_value") ?: return null
        val accessToken = cache.get("accessToken_value") ?: return null
        val url = cache.get("uri_value") ?: return null
        val otp = cache.get("otp_value") ?: return null

        return InPersonQrCode(transactionId, accessToken, URI.create(url), otp)
    }

    fun clear() = cache.removeAll()
}
