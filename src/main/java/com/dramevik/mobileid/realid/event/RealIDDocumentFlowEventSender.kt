/*
 * Reports the start and end of scanning one document as RealID Document Scanning events. Each
 * method builds a new event, calls addTransactionId with the cache, and copies the document and
 * flow names from the DocumentScanningEvent. It then sets Action to Begin or End and sends the
 * event at once.
 */
package com.dramevik.mobileid.realid.event

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent
import com.dramevik.mobileid.common.configuration.Settings

class RealIDDocumentFlowEventSender(
        val settings: Settings,
        val analytics: Analytics,
        private val cache: Cache) {

    companion object {
        const val DOCUMENT_SCANNING = "RealID Document Scanning"
    }

    /**
     * Pairs with end(). Pass the same DocumentScanningEvent to both so the two records carry
     * matching document and flow names.
     */
    fun begin(documentScanningEvent: DocumentScanningEvent) {
        val genericEvent = GenericEvent.Builder(settings, analytics, DOCUMENT_SCANNING)

        genericEvent.addTransactionId(cache)

        genericEvent.attributes[Parameter.DOCUMENT_NAME.value] = documentScanningEvent.documentName
        genericEvent.attributes[Parameter.FLOW_NAME.value] = documentScanningEvent.flowName
        genericEvent.attributes[Parameter.ACTION.value] = ActionType.BEGIN.value

        genericEvent.build().send()
    }

    fun end(documentScanningEvent: DocumentScanningEvent) {
        val genericEvent = GenericEvent.Builder(settings, analytics, DOCUMENT_SCANNING)

        genericEvent.addTransactionId(cache)

        genericEvent.attributes[Parameter.DOCUMENT_NAME.value] = documentScanningEvent.documentName
        genericEvent.attributes[Parameter.FLOW_NAME.value] = documentScanningEvent.flowName
        genericEvent.attributes[Parameter.ACTION.value] = ActionType.END.value

        genericEvent.build().send()
    }
}
