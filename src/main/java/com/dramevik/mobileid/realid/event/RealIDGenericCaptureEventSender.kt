/*
 * Reports the outcome of a generic document capture. success() and failure() both delegate to
 * send() with a Result string. send() builds one event under the shared capture name carrying the
 * transaction id, the flow and document names, Type Generic, and Result Success or Failure.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

/**
 * RealID generic document capture event sender.
 */
class RealIDGenericCaptureEventSender(
        private val settings: Settings,
        private val analytics: Analytics,
        private val cache: Cache) {

    fun success(documentEvent: RealIDDocumentCaptureEvent) {
        send(documentEvent, RealIDOperationResult.SUCCESS.value)
    }

    fun failure(documentEvent: RealIDDocumentCaptureEvent) {
        send(documentEvent, RealIDOperationResult.FAILURE.value)
    }

    /**
     * The event name comes from RealIDDocumentCaptureEventSender, so every capture type shares it
     * and differs only in Type; for example, a failed generic scan sends Type Generic with Result
     * Failure.
     */
    private fun send(documentEvent: RealIDDocumentCaptureEvent, result: String) {
        val genericEvent = GenericEvent
                .Builder(settings, analytics, RealIDDocumentCaptureEventSender.REAL_ID_DOCUMENT_CAPTURE)

        genericEvent.addTransactionId(cache)

        genericEvent.attributes[Parameter.FLOW_NAME.value]      = documentEvent.flowName
        genericEvent.attributes[Parameter.DOCUMENT_NAME.value]  = documentEvent.documentName
        genericEvent.attributes[Parameter.TYPE.value]           = CaptureType.GENERIC.value
        genericEvent.attributes[Parameter.RESULT.value]         = result

        genericEvent.build().send()
    }
}
