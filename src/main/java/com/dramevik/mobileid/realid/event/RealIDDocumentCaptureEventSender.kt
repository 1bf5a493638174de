/*
 * Picks the capture sender for a document type. It builds a generic, a passport and a
 * resident-card sender once, all sharing the given settings, analytics and cache. Each accessor
 * returns the same instance on every call.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class RealIDDocumentCaptureEventSender(settings: Settings, analytics: Analytics, cache: Cache) {

    private val realIDGenericCaptureEvent =
        RealIDGenericCaptureEventSender(settings, analytics, cache)

    private val realIDPassportCaptureEvent =
        RealIDPassportCaptureEventSender(settings, analytics, cache)

    private val realIDResidentCardCaptureEvent =
        RealIDResidentCardCaptureEventSender(settings, analytics, cache)

    /**
     * Shared event name: the generic and passport senders send under it and tell their events
     * apart only by the Type attribute.
     */
    companion object {
        const val REAL_ID_DOCUMENT_CAPTURE = "RealID Microblink Capture"
    }

    fun generic(): RealIDGenericCaptureEventSender {
        return realIDGenericCaptureEvent
    }

    fun passport(): RealIDPassportCaptureEventSender {
        return realIDPassportCaptureEvent
    }

    fun residentCard(): RealIDResidentCardCaptureEventSender {
        return realIDResidentCardCaptureEvent
    }
}
