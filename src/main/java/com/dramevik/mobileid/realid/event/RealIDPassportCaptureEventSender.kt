/*
 * Reports the outcome of a passport capture along the same path as the generic sender. success()
 * and failure() pass a Result string to send(), which builds and sends one event under the shared
 * capture name.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDPassportCaptureEventSender(
        private val settings: Settings,
        private val analytics: Analytics,
        private val cache: Cache) {

    fun success(documentEvent: RealIDDocumentCaptureEvent) {
        send(documentEvent, RealIDOperationResult.SUCCESS.value)
    }

    fun failure(documentEvent: RealIDDocumentCaptureEvent) {
        send(documentEvent, RealIDOperationResult.FAILURE.value)
    }

    private fun send(documentEvent: RealIDDocumentCaptureEvent, result: String) {
        val genericEvent = GenericEvent
                .Builder(settings, analytics, RealIDDocumentCaptureEventSender.REAL_ID_DOCUMENT_CAPTURE)

        genericEvent.addTransactionId(cache)

        genericEvent.attributes[Parameter.FLOW_NAME.value]      = documentEvent.flowName
        genericEvent.attributes[Parameter.DOCUMENT_NAME.value]  = documentEvent.documentName
        // Type is fixed to Passport here. It is the only attribute that sets these events apart
        // from generic capture events with the same names and result.
        genericEvent.attributes[Parameter.TYPE.value]           = CaptureType.PASSPORT.value
        genericEvent.attributes[Parameter.RESULT.value]         = result

        genericEvent.build().send()
    }
}
