/*
 * Sends one "RealID Microblink Capture" analytics event for each resident card capture outcome.
 * Both success and failure go through send. send copies the flow and document names from the
 * caller's RealIDDocumentCaptureEvent, fixes the capture type, and adds the result string.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDResidentCardCaptureEventSender(
    private val settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache
) {

    fun success(
        documentEvent: RealIDDocumentCaptureEvent
    ) {
        send(
            documentEvent,
            RealIDOperationResult.SUCCESS.value
        )
    }

    fun failure(
        documentEvent: RealIDDocumentCaptureEvent
    ) {
        send(
            documentEvent,
            RealIDOperationResult.FAILURE.value
        )
    }

    private fun send(
        captureEvent: RealIDDocumentCaptureEvent,
        captureResult: String
    ) {
        GenericEvent.Builder(
            settings,
            analytics,
            "RealID Microblink Capture"
        ).apply {
            addTransactionId(cache)
            attributes[Parameter.FLOW_NAME.value] = captureEvent.flowName
            attributes[Parameter.DOCUMENT_NAME.value] = captureEvent.documentName
            // The type is fixed here whatever the passed event describes, so every event from this
            // sender reports a resident card capture.
            attributes[Parameter.TYPE.value] = CaptureType.RESIDENT_CARD.value
            attributes[Parameter.RESULT.value] = captureResult
        }.build().send()
    }
}
